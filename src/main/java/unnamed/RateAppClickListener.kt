package unnamed

import android.view.View
import com.rendaro.rate.InAppReview
import com.rendaro.rate.RateAppFragment

/**
 * The rating prompt's buttons, by index: 1 (first action) rates the app, through Google Play's
 * in-app review, and is remembered so the prompt is not shown again; 0 (second action) is "not
 * now". Either then leaves the prompt as Back does (after a workout's summary: the workout ends).
 */
class RateAppClickListener(private val fragment: RateAppFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = fragment.requireActivity()
        when (index) {
            1 -> {
                AppPreferences.preferences.putPreference("key_rate_button_clicked", true)
                InAppReview.launch(activity) {
                    if (!activity.isFinishing) activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
