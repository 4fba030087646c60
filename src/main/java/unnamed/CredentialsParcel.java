/*
 * Safe-parcelable holder of a name, a value and a boolean, written as fields 1, 2 and 3, with
 * CREATOR rebuilding it from a parcel. The one-argument constructor leaves name and value null.
 * The three-argument constructor rejects a null or empty name or value before storing them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class CredentialsParcel implements SafeParcelable {
    public static final Parcelable.Creator<CredentialsParcel> CREATOR = new CredentialsParcelCreator();
    public final String name;
    public final String value;
    public final boolean flag;

    public CredentialsParcel(boolean flag) {
        this.flag = flag;
        this.value = null;
        this.name = null;
    }

    public CredentialsParcel(String name, String value, boolean flag) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(value);
        this.name = name;
        this.value = value;
        StringChecks.c(value);
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string writes nothing rather than a null marker, so the flag-only
        // form puts field 3 alone in the parcel.
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeString(parcel, 2, this.value, false);
        SafeParcelWriter.writeBoolean(parcel, 3, this.flag);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final int describeContents() {
        // Zero, because none of the fields written are file descriptors.
        return 0;
    }
}
