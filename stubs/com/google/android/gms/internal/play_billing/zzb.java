// Stand-in for Play Billing's bundled com.google.android.gms.internal.play_billing.zzb (not
// served), its logging and bundle helpers: zzn = verbose log, zzo = warning, zzp = warning with a
// throwable, zzb = a response bundle's RESPONSE_CODE, zzk = its DEBUG_MESSAGE, zzf = the extra
// params bundle of a buy request.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import unnamed.PurchaseFlowParams;

public final class zzb {

    private zzb() {
    }

    public static void zzn(String tag, String message) {
        Log.v(tag, message);
    }

    public static void zzo(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzp(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** A missing bundle counts as an error (6); a bundle without RESPONSE_CODE counts as OK (0). */
    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null) {
            zzo(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object responseCode = bundle.get("RESPONSE_CODE");
        if (responseCode == null) {
            return 0;
        }
        if (responseCode instanceof Integer) {
            return (Integer) responseCode;
        }
        zzo(tag, "Unexpected type for bundle response code: " + responseCode.getClass().getName());
        return 6;
    }

    public static String zzk(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        String debugMessage = bundle.getString("DEBUG_MESSAGE");
        return debugMessage == null ? "" : debugMessage;
    }

    public static Bundle zzf(PurchaseFlowParams params, boolean iabV9Supported, boolean pendingPurchasesEnabled,
            boolean alternativeBillingEnabled, String libraryVersion) {
        Bundle bundle = new Bundle();
        bundle.putString("playBillingLibraryVersion", libraryVersion);
        if (pendingPurchasesEnabled) {
            bundle.putBoolean("enablePendingPurchases", true);
        }
        if (alternativeBillingEnabled) {
            bundle.putBoolean("enableAlternativeBilling", true);
        }
        if (params.subscriptionChange.replaceMode != 0) {
            bundle.putInt("replaceMode", params.subscriptionChange.replaceMode);
        }
        if (iabV9Supported && params.offerPersonalized) {
            bundle.putBoolean("isOfferPersonalized", true);
        }
        return bundle;
    }
}
