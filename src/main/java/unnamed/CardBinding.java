package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of a question card (item_question) or an intro card (item_feed_intro), one slot each,
 * in the order FeedAdapter passes them; each slot is named for the question card's view, then the
 * intro card's. A slot holds a different view class in each card, so it is typed broadly and cast
 * where it is used.
 */
public final class CardBinding {
    public final ConstraintLayout root;
    public final View sendButtonOrTrainingGroup;
    public final View answerCardOrHeartImage;
    public final View inputCardOrIntroImage;
    public final TextView answerInputOrDescriptionText;
    public final LottieAnimationView lottieView;
    public final View answersListOrNameText;
    public final View answerLayoutOrSwipeHint;
    public final View answerTextOrTitleText;
    public final TextView questionTextOrHeartsText;
    public final View yourAnswerTextOrHowToText;

    public CardBinding(ConstraintLayout root, View sendButtonOrTrainingGroup, View answerCardOrHeartImage,
                       View inputCardOrIntroImage, TextView answerInputOrDescriptionText,
                       LottieAnimationView lottieView, View answersListOrNameText, View answerLayoutOrSwipeHint,
                       View answerTextOrTitleText, TextView questionTextOrHeartsText, View yourAnswerTextOrHowToText) {
        this.root = root;
        this.sendButtonOrTrainingGroup = sendButtonOrTrainingGroup;
        this.answerCardOrHeartImage = answerCardOrHeartImage;
        this.inputCardOrIntroImage = inputCardOrIntroImage;
        this.answerInputOrDescriptionText = answerInputOrDescriptionText;
        this.lottieView = lottieView;
        this.answersListOrNameText = answersListOrNameText;
        this.answerLayoutOrSwipeHint = answerLayoutOrSwipeHint;
        this.answerTextOrTitleText = answerTextOrTitleText;
        this.questionTextOrHeartsText = questionTextOrHeartsText;
        this.yourAnswerTextOrHowToText = yourAnswerTextOrHowToText;
    }
}
