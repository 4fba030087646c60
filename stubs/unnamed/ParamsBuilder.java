// Stand-in for firebase-analytics-ktx's ParametersBuilder (not served): collects event parameters in
// a Bundle.
package unnamed;

import android.os.Bundle;

public final class ParamsBuilder {
    public final Bundle bundle = new Bundle();

    public ParamsBuilder(int tag) {
    }

    public void putLong(String key, long value) {
        bundle.putLong(key, value);
    }

    public void putString(String key, String value) {
        bundle.putString(key, value);
    }
}
