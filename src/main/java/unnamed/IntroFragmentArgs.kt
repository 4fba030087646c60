package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.rendaro.app.deeplink.model.AdContent

/**
 * The intro screen's argument: the ad deeplink it was opened with, if any.
 */
data class IntroFragmentArgs(val adContent: AdContent? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("adContent", adContent) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntroFragmentArgs {
            bundle.classLoader = AdContent::class.java.classLoader
            return IntroFragmentArgs(bundle.getParcelable("adContent"))
        }
    }
}
