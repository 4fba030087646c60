package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.rendaro.app.AppLinks
import com.rendaro.feed.FreeGoldFragment

/**
 * The free-gold popup's buttons, by index. The popup tells a user that Gold's features are open to
 * all (remote config open_gold_features, UserInfo.freeGold), so its three buttons are its call to
 * action, a second one and its dismissal:
 * 0 (button1) goes back to the feed and asks it for the plans, Gold's first benefit, as the Gold
 * offer does after a purchase (key_request_show_plans);
 * 1 (button2) shares the app, so friends get the free Gold too;
 * 2 (button3) goes back to the feed.
 */
class FreeGoldClickListener(private val fragment: FreeGoldFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                fragment.setFragmentResult("key_request_show_plans", bundleOf())
                fragment.findNavController().navigateUp()
            }
            1 -> AppLinks.shareApp(fragment.requireContext())
            else -> fragment.findNavController().navigateUp()
        }
    }
}
