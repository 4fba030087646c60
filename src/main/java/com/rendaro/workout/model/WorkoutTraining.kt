/*
 * Carries one workout step's training key, duration and optional shape id, and flattens it into a
 * Parcel and restores it, so it can travel in a Bundle.
 */
package com.rendaro.workout.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WorkoutTraining(
    val key: String,
    val duration: Long,
    val shapeId: Int? = null
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeLong(duration)
        // A presence flag (1) precedes the shape id; a lone 0 marks it as absent
        parcel.writeInt(shapeId?.let {
            // Runs inside the let before the outer writeInt, so the flag lands ahead of the id.
            parcel.writeInt(1)
            shapeId
        } ?: 0)
    }

    companion object CREATOR : Parcelable.Creator<WorkoutTraining> {
        /**
         * Reads fields in the same order writeToParcel wrote them; a leading 0 yields null,
         * anything else triggers a second read for the id.
         */
        override fun createFromParcel(parcel: Parcel): WorkoutTraining = WorkoutTraining(
            parcel.readString()!!,
            parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int): Array<WorkoutTraining?> = arrayOfNulls(size)
    }
}
