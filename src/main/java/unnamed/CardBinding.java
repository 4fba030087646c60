package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of a question card (item_question) or an intro card (item_feed_intro), one slot each,
 * in the order FeedAdapter passes them. A slot holds a different view class in each card, so it is
 * typed broadly and cast where it is used.
 */
public final class CardBinding {
    public final ConstraintLayout root;
    /** The send button / the training group. */
    public final View controlView;
    /** The answer card / the heart image. */
    public final View answerCard;
    /** The input card / the intro image. */
    public final View contentView;
    /** The answer input / the training's description. */
    public final TextView detailText;
    /** The question's animation / the intro animation. */
    public final LottieAnimationView lottieView;
    /** The answer list / the training's name. */
    public final View secondaryView;
    /** The answer input's layout / the swipe hint. */
    public final View swipeView;
    /** The typed answer shown back / the card's title. */
    public final View titleText;
    /** The question / the training's hearts. */
    public final TextView primaryText;
    /** The "your answer" label / the how-to link. */
    public final View actionView;

    public CardBinding(ConstraintLayout root, View controlView, View answerCard, View contentView, TextView detailText,
                       LottieAnimationView lottieView, View secondaryView, View swipeView, View titleText,
                       TextView primaryText, View actionView) {
        this.root = root;
        this.controlView = controlView;
        this.answerCard = answerCard;
        this.contentView = contentView;
        this.detailText = detailText;
        this.lottieView = lottieView;
        this.secondaryView = secondaryView;
        this.swipeView = swipeView;
        this.titleText = titleText;
        this.primaryText = primaryText;
        this.actionView = actionView;
    }
}
