// Stand-in for firebase-analytics-ktx's ParametersBuilder (not served): collects event parameters in
// a Bundle.
package com.google.firebase.analytics.ktx;

import android.os.Bundle;

public final class ParametersBuilder {
    public final Bundle bundle = new Bundle();

    public void param(String key, long value) {
        bundle.putLong(key, value);
    }

    public void param(String key, String value) {
        bundle.putString(key, value);
    }
}
