// Stand-in for Play Billing's receiver of the Play Store's PURCHASES_UPDATED broadcasts (not
// served), inlined by the app under this name. The extras carry RESPONSE_CODE and DEBUG_MESSAGE;
// purchases are not read from them (no Play Store here, so nothing is ever bought).
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;

public class PurchasesUpdatedReceiver extends BroadcastReceiver {

    public final PurchasesBroadcastManager manager;

    public boolean registered;

    public PurchasesUpdatedReceiver(PurchasesBroadcastManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BillingResponse result = new BillingResponse();
        result.responseCode = zzb.zzb(intent.getExtras(), "BillingBroadcastManager");
        result.debugMessage = zzb.zzk(intent.getExtras(), "BillingBroadcastManager");
        manager.listener.onPurchasesUpdated(result, zzu.zzl());
    }
}
