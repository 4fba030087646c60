/*
 * Holds one feed question read with Gson: a numeric id, its text, a type string and a list of
 * answers, each mapped from a JSON key by SerializedName, with value equality and hashing over all
 * four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Question implements FeedItem {

    @SerializedName("id")
    private long id;

    /**
     * The JSON key is question while the field is questionText, so renaming the field does not
     * change parsing, and toString still labels the field as question.
     */
    @SerializedName("question")
    private String questionText;

    @SerializedName("questionType")
    private String questionType;

    @SerializedName("answers")
    private List<Answer> answers;

    public final List<Answer> getAnswers() {
        return this.answers;
    }

    public final long getId() {
        return this.id;
    }

    public final String getQuestionText() {
        return this.questionText;
    }

    public final String getQuestionType() {
        return this.questionType;
    }

    @Override
    public final int hashCode() {
        // The long id is folded to an int by XOR of its high and low halves, then each field is
        // mixed in with multiplier 31 and null counts as 0, so id 5 with all other fields null
        // gives ((5×31)×31)×31 = 148955.
        int result = ((((int) (this.id ^ (this.id >>> 32))) * 31 + (this.questionText == null ? 0 : this.questionText.hashCode())) * 31
                + (this.questionType == null ? 0 : this.questionType.hashCode())) * 31;
        List<Answer> list = this.answers;
        return result + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Question(id=");
        builder.append(this.id);
        builder.append(", question=");
        builder.append(this.questionText);
        builder.append(", questionType=");
        builder.append(this.questionType);
        builder.append(", answers=");
        builder.append(this.answers);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Question)) {
            return false;
        }
        Question question = (Question) obj;
        // Two questions are equal only when the ids and all three reference fields match, with
        // areEqual treating two nulls as equal, which keeps equality consistent with hashCode.
        if (this.id != question.id || !Intrinsics.areEqual(this.questionText, question.questionText) || !Intrinsics.areEqual(this.questionType, question.questionType) || !Intrinsics.areEqual(this.answers, question.answers)) {
            return false;
        }
        return true;
    }
}
