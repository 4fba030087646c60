package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

/**
 * The gaming-hours options, by index from the first: each stores its type (index + 1, read by
 * AppPreferences.getGamingHoursType()), closes the dialog and tells the screen below
 * (key_request_gaming_hours_set), as the plans dialog does: closed first, the screen below may pop
 * itself at once.
 */
class GamingHoursClickListener(private val fragment: Fragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        AppPreferences.preferences.putPreference("key_gaming_hours_type", index + 1)
        fragment.findNavController().popBackStack()
        fragment.setFragmentResult("key_request_gaming_hours_set", bundleOf())
    }
}
