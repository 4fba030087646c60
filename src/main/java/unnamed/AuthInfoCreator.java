/*
 * Rebuilds an AuthInfo from a safe-parcel. The object header gives the end offset, then each field
 * header is read in turn and routed by its field id to one of seven slots. The seven values go to
 * the AuthInfo constructor in id order. newArray supplies the typed array that Parcelable.Creator
 * needs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzaay;

public final class AuthInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every slot starts null, so a field id absent from the parcel reaches the constructor as
        // null.
        String str = null;
        String str2 = null;
        String str3 = null;
        zzaay parcelable = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    str3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    parcelable = SafeParcelReader.createParcelable(parcel, readHeader, zzaay.CREATOR);
                    break;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    str5 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    str6 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    // Ids outside 1 to 7 are skipped by their encoded size, so a parcel carrying
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end offset, for example when a field's
        // size ran past the object.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new AuthInfo(str, str2, str3, parcelable, str4, str5, str6);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthInfo[i];
    }
}
