package unnamed

import com.google.gson.annotations.SerializedName

/** One choice of a test question, as the questions' JSON gives it. */
data class Answer(
    @SerializedName("answer") val text: String = "",
    @SerializedName("isCorrect") val isCorrect: Boolean = false
)
