package unnamed

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.rendaro.R
import com.rendaro.app.deeplink.model.AdContent

/** From the sign-in screen to the subscription offer an ad deeplink asks for. */
class ActionAuthFragmentToSubscriptionOfferFragment : NavDirections {
    override val actionId = R.id.action_authFragment_to_subscriptionOfferFragment
    override val arguments = bundleOf("source" to "login")
}

/** From the sign-in screen to the intro, with the ad deeplink's content. */
class ActionAuthFragmentToIntroFragment(private val adContent: AdContent?) : NavDirections {
    override val actionId = R.id.action_authFragment_to_introFragment
    override val arguments get() = bundleOf("adContent" to adContent)
}
