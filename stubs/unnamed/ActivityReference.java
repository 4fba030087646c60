// Stand-in for androidx.activity's ActivityResultRegistryOwner as facebook-login holds it: whose
// result registry launches the login.
package unnamed;

import androidx.activity.result.ActivityResultRegistryOwner;

public interface ActivityReference extends ActivityResultRegistryOwner {
}
