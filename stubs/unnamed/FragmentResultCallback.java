// Stand-in for androidx.fragment's FragmentResultListener under the name the app's Java implements;
// the app's form takes the result first and the request key second.
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public interface FragmentResultCallback extends FragmentResultListener {
    void onFragmentResult(Bundle result, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        onFragmentResult(result, requestKey);
    }
}
