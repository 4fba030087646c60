// Stand-in for Play Billing's com.android.billingclient.api.BillingClientStateListener (not
// served), inlined by the app under this name.
package unnamed;

public interface ConnectionListener {

    void onSetupFinished(BillingResponse billingResult);

    void onDisconnected();
}
