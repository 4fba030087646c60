/*
 * Carries an ad deeplink's request across a Parcel: writeToParcel writes the gold flag as an int
 * and then the trainings as a typed list, and CREATOR reads them back in that same order.
 */
package com.rendaro.app.deeplink.model

import android.os.Parcel
import android.os.Parcelable
import com.rendaro.workout.model.WorkoutTraining

/**
 * What an ad deeplink asks for: the subscription offer (showGold) and/or a workout of its trainings.
 */
data class AdContent(
    var showGold: Boolean = false,
    var trainings: List<WorkoutTraining>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // True is written as 1 and false as 0; createFromParcel treats only 1 as true.
        out.writeInt(if (showGold) 1 else 0)
        // A null list is written as a marker, and createTypedArrayList reads that marker back as
        // null.
        out.writeTypedList(trainings)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdContent> {
            override fun createFromParcel(parcel: Parcel): AdContent = AdContent(
                parcel.readInt() == 1,
                parcel.createTypedArrayList(WorkoutTraining.CREATOR)
            )

            override fun newArray(size: Int): Array<AdContent?> = arrayOfNulls(size)
        }
    }
}
