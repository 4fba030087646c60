/*
 * Declares a Parcelable callback with positive and negative outcomes, so a dialog's result handler
 * can be written into a Parcel.
 */
package com.rendaro.ui.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public interface OnDialogDismissListener extends Parcelable {
    @Override
    int describeContents();

    void onPositive();
    void onNegative();

    @Override
    void writeToParcel(Parcel dest, int flags);
}
