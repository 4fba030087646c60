// Stand-in for Play Billing's com.android.billingclient.api.SkuDetails (not served). The app only
// uses it as the element type of an always-empty list.
package com.android.billingclient.api;

public class SkuDetails {
}
