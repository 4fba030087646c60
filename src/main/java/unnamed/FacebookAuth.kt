package unnamed

import androidx.fragment.app.Fragment
import com.facebook.internal.CallbackManagerImpl

/**
 * What the Facebook button logs in with: the login manager, the callback manager that receives the
 * login activity's result, the host fragment and the read permissions asked for.
 */
class FacebookAuth(
    @JvmField val manager: FacebookLoginManager,
    @JvmField val callbackManager: CallbackManagerImpl,
    @JvmField val fragment: Fragment,
    @JvmField val permissions: List<String>
)
