// Stand-in for Play Billing's com.android.billingclient.api.Purchase (not served). The app only
// passes purchase lists around; the stand-in service never has a purchase to report.
package com.android.billingclient.api;

public class Purchase {
}
