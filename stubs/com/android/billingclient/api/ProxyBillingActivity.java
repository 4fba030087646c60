// Stand-in for Play Billing's com.android.billingclient.api.ProxyBillingActivity (not served), the
// activity the buy PendingIntent is handed to. The stand-in service never returns a buy intent, so
// nothing starts it.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
