package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The Gold offer's argument: where it was opened from ("feed", "favorite_feed", "favorite_workout",
 * "start_training", "statistics", "splash", "login"), for analytics and for what the offer asks of
 * its caller after a purchase.
 */
data class SubscriptionOfferFragmentArgs(val source: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("source", source) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionOfferFragmentArgs =
            SubscriptionOfferFragmentArgs(requireNotNull(bundle.getString("source")) { "Argument \"source\" is missing" })
    }
}
