/*
 * Acts on a pending ad deeplink each time the navigation destination changes, in one of two modes
 * picked by the private type code. Each public constructor sets the mode and stores two untyped
 * payloads, which onDestinationChanged casts back to their types. The caller shares adRef, and
 * also the intro flag in auth mode, so the listener can clear them. Each arrival at the watched
 * screen handles at most one pending step: the gold offer first, then workouts or the intro, and
 * only when nothing is left is the extra removed and the reference cleared.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.rendaro.R
import com.rendaro.app.deeplink.model.AdContent
import com.rendaro.auth.AuthActivity
import com.rendaro.ui.MainActivity
import kotlin.jvm.internal.Ref

/**
 * Handles pending ad deeplink content once navigation reaches the feed or the auth screen.
 */
class AdDeeplinkNavListener private constructor(
    private val type: Int,
    private val adRef: Ref.ObjectRef<AdContent?>,
    private val first: Any,
    private val second: Any,
) : NavController.OnDestinationChangedListener {

    /**
     * Main-screen mode (type 1): first holds the content, second the activity.
     */
    constructor(content: AdContent, activity: MainActivity, adRef: Ref.ObjectRef<AdContent?>) : this(1, adRef, content, activity)
    /**
     * Auth-screen mode (type 0): first holds the activity, second the intro flag.
     */
    constructor(adRef: Ref.ObjectRef<AdContent?>, activity: AuthActivity, isIntroPassed: Ref.BooleanRef) : this(0, adRef, activity, isIntroPassed)

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (type) {
            1 -> {
                val content = first as AdContent
                val activity = second as MainActivity
                // For example, content with showGold and trainings, for a non-gold user, opens the
                // offer on the first feed arrival, the workout on the second and clears on the
                // third.
                if (destination.id == R.id.fragment_feed) {
                    if (content.showGold && UserSession.isGoldUser == false) {
                        activity.navHostFragment.childFragmentManager.setFragmentResult(
                            "key_request_open_subscription_offer", Bundle()
                        )

                        // Reset so the next feed arrival moves on to the following step.
                        content.showGold = false
                    } else if (!content.trainings.isNullOrEmpty()) {
                        activity.openWorkout(
                            content.trainings!!
                        )
                        content.trainings = null
                    } else {
                        // Reached only when neither the offer nor workouts apply.
                        activity.intent.removeExtra("key_ad_deeplink")
                        adRef.element = null
                    }
                }
            }
            0 -> {
                val activity = first as AuthActivity
                val isIntroPassed = second as Ref.BooleanRef
                if (destination.id == R.id.fragment_auth) {
                    // Comparing with false keeps a null premium state from opening the
                    // subscription offer.
                    if (adRef.element?.showGold == true && UserSession.isGoldUser == false) {
                        activity.navHostFragment.navController.navigate(ActionAuthFragmentToSubscriptionOfferFragment())
                        adRef.element?.showGold = false
                    } else if (!isIntroPassed.element
                        && !AppPreferences.isIntroPassed()
                    ) {
                        // The intro receives whatever content is still pending, which may be null.
                        activity.navHostFragment.navController.navigate(ActionAuthFragmentToIntroFragment(adRef.element))
                        // Marked so the intro opens at most once for this listener.
                        isIntroPassed.element = true
                    } else {
                        activity.intent.removeExtra("key_ad_deeplink")
                        adRef.element = null
                    }
                }
            }
        }
    }
}
