/*
 * One click listener serves two screens and picks its action by mode. Mode 0 starts Google sign-in
 * from AuthFragment. Any other mode reveals the typed answer on a feed question card and reports
 * it to the feed adapter. The three Object slots hold different types in each mode and are cast in
 * onClick, so a caller must pass them in the order each branch reads them.
 */
package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.material.textfield.TextInputEditText;
import com.rendaro.auth.AuthFragment;
import com.rendaro.feed.FeedAdapter;
import com.rendaro.questions.InputAnswer;
import com.rendaro.user.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickHandler(Object first, int mode, Object second, Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AuthFragment fragment = (AuthFragment) this.first;
                GoogleSignInClient googleSignInClient = (GoogleSignInClient) this.second;
                ActivityResultLauncher<Intent> resultLauncher = (ActivityResultLauncher<Intent>) this.third;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(googleSignInClient, "$googleSignInClient");
                Intrinsics.checkNotNullParameter(resultLauncher, "$resultLauncher");
                fragment.signInStarted = true;
                // The intent comes from the sign-in client and is started through the registered
                // result launcher, not started directly by the fragment.
                Intent signInIntent = googleSignInClient.getSignInIntent();
                Intrinsics.checkNotNullExpressionValue(signInIntent, "googleSignInClient.signInIntent");
                resultLauncher.launch(signInIntent);
                return;
            default:
                FeedAdapter.QuestionViewHolder holder = (FeedAdapter.QuestionViewHolder) this.first;
                FeedAdapter adapter = (FeedAdapter) this.second;
                FeedItem item = (FeedItem) this.third;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                Intrinsics.checkNotNullParameter(item, "$item");
                View inputCard = holder.getBinding().inputCardOrIntroImage;
                Intrinsics.checkNotNullExpressionValue(inputCard, "binding.cardInput");
                // The input card is hidden and the answer card is shown.
                inputCard.setVisibility(View.GONE);
                View answerCard = holder.getBinding().answerCardOrHeartImage;
                Intrinsics.checkNotNullExpressionValue(answerCard, "binding.cardAnswer");
                // Once the answer card is visible, the typed text is copied into it exactly as
                // entered; only the copy submitted below is trimmed.
                answerCard.setVisibility(View.VISIBLE);
                ((TextView) holder.getBinding().answerTextOrTitleText).setText(holder.getBinding().answerInputOrDescriptionText.getText());
                // The question id is passed twice: as the callback's first argument and inside the
                // InputAnswer.
                Function2<Long, InputAnswer, Unit> onAnswerSubmitted = adapter.getOnAnswerSubmitted();
                // The cast assumes that the feed item behind this holder is a Question.
                Question question = (Question) item;
                UserInfo userInfo = UserSession.INSTANCE.getUserInfo();
                // UserSession.userInfo and its uid are expected to be non-null here.
                Intrinsics.checkNotNull(userInfo);
                String uid = userInfo.getUid();
                Intrinsics.checkNotNull(uid);
                long id = question.getId();
                Editable text = ((TextInputEditText) holder.getBinding().answerInputOrDescriptionText).getText();
                // Trimming strips leading and trailing whitespace, so an entry of "  42 " is
                // submitted as "42".
                onAnswerSubmitted.invoke(id, new InputAnswer(uid, id, String.valueOf(text != null ? kotlin.text.StringsKt.trim(text) : null)));
                return;
        }
    }
}
