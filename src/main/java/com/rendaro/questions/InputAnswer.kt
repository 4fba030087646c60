/*
 * Answer record that can travel in a Parcel. writeToParcel and createFromParcel must keep the same
 * field order: userId string, questionId long, answer string.
 */
package com.rendaro.questions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InputAnswer(
    val userId: String,
    val questionId: Long,
    val answer: String?,

) : Parcelable {


    @Suppress("unused")
    constructor() : this("", -1, "")

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeLong(questionId)
        out.writeString(answer)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputAnswer> = InputAnswerCreator()
    }

    class InputAnswerCreator : Parcelable.Creator<InputAnswer> {
        override fun createFromParcel(parcel: Parcel): InputAnswer {
            // readString()!! throws if userId was written as null, while answer may come back
            // null.
            return InputAnswer(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InputAnswer?> = arrayOfNulls(size)
    }
}
