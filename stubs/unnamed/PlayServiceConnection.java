// Stand-in for Play Billing's ServiceConnection to the Play Store's billing service (not served),
// inlined by the app under this name. Any binder counts as the service: on connection every
// feature the client checks is marked supported and the listener hears OK.
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.internal.play_billing.zzb;

public class PlayServiceConnection implements ServiceConnection {

    private final PlayBillingClient client;

    private final ConnectionListener listener;

    public PlayServiceConnection(PlayBillingClient client, ConnectionListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        zzb.zzn("BillingClient", "Billing service connected.");
        client.service = new InAppBillingService(binder);
        client.subscriptionsSupported = true;
        client.productDetailsSupported = true;
        client.extraParamsSupported = true;
        client.multiItemSupported = true;
        client.offerTokenSupported = true;
        client.iabV9Supported = true;
        client.iabV15Supported = true;
        client.connectionState = 2;
        listener.onSetupFinished(BillingResults.ok);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        zzb.zzo("BillingClient", "Billing service disconnected.");
        client.service = null;
        client.connectionState = 0;
        listener.onDisconnected();
    }
}
