package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.material.textfield.TextInputEditText;
import com.rendaro.auth.AuthFragment;
import com.rendaro.feed.FeedAdapter;
import com.rendaro.questions.InputAnswer;
import com.rendaro.user.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener chosen by mode. Mode 0 launches the Google sign-in intent. Every other mode
 * submits the typed answer for a feed question.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments shift by one: object goes to first, first to second, second to third. Callers
     * pass (owner, mode, a, b).
     */
    public ClickHandler(Object object, int mode, Object first, Object second) {
        this.mode = mode;
        this.first = object;
        this.second = first;
        this.third = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AuthFragment this$0 = (AuthFragment) this.first;
                GoogleSignInClient googleSignInClient = (GoogleSignInClient) this.second;
                ActivityResultLauncher<Intent> resultLauncher = (ActivityResultLauncher<Intent>) this.third;
                final int DEFAULT_CODE = AuthFragment.DEFAULT_CODE;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(googleSignInClient, "$googleSignInClient");
                Intrinsics.checkNotNullParameter(resultLauncher, "$resultLauncher");
                this$0.signInStarted = true;
                Intent signInIntent = googleSignInClient.getSignInIntent();
                Intrinsics.checkNotNullExpressionValue(signInIntent, "googleSignInClient.signInIntent");
                resultLauncher.launch(signInIntent);
                return;
            default:
                FeedAdapter.QuestionViewHolder this$0_1 = (FeedAdapter.QuestionViewHolder) this.first;
                FeedAdapter this$1 = (FeedAdapter) this.second;
                FeedItem item = (FeedItem) this.third;

                Intrinsics.checkNotNullParameter(this$0_1, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                Intrinsics.checkNotNullParameter(item, "$item");
                View cardView = (CardView) this$0_1.getBinding().contentView;
                Intrinsics.checkNotNullExpressionValue(cardView, "binding.cardInput");
                // 8 and 0 are View.GONE and View.VISIBLE: the input card is hidden and the answer
                // card is shown.
                cardView.setVisibility(8);
                View cardView2 = (CardView) this$0_1.getBinding().answerCard;
                Intrinsics.checkNotNullExpressionValue(cardView2, "binding.cardAnswer");
                cardView2.setVisibility(0);
                // The typed text is copied into answerText before the callback runs, so the answer
                // card shows what was submitted.
                ((TextView) this$0_1.getBinding().titleText).setText(((TextInputEditText) this$0_1.getBinding().detailText).getText());
                Function2<Long, InputAnswer, Unit> onAnswerSubmitted = this$1.getOnAnswerSubmitted();
                // This branch assumes item is a Question. Any other FeedItem throws
                // ClassCastException.
                Question question = (Question) item;
                Long valueOf = question.getId();
                UserInfo userInfo = UserSession.INSTANCE.getUserInfo();
                // UserSession.userInfo and its uid are expected to be non-null here.
                Intrinsics.checkNotNull(userInfo);
                String uid = userInfo.getUid();
                Intrinsics.checkNotNull(uid);
                long id = question.getId();
                Editable text = ((TextInputEditText) this$0_1.getBinding().detailText).getText();
                // The question id is passed twice: as the callback key and inside InputAnswer.
                onAnswerSubmitted.invoke(valueOf, new InputAnswer(uid, id, String.valueOf(text != null ? kotlin.text.StringsKt.trim(text) : null)));
                return;
        }
    }
}
