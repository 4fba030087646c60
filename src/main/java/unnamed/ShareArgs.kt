package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The share sheet's arguments (main_graph's dialogShare): the text to share and its link. */
data class ShareArgs(val textToShare: String, val url: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("textToShare", textToShare)
        putString("url", url)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareArgs =
            ShareArgs(requireNotNull(bundle.getString("textToShare")) { "Argument \"textToShare\" is missing" },
                requireNotNull(bundle.getString("url")) { "Argument \"url\" is missing" })
    }
}
