/*
 * Handles a click on one of the cancel dialog's buttons, picking the action by index.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.rendaro.ui.bottomsheet.canceltraining.TrainingCancelDialogFragment

/**
 * The cancel dialog's buttons: 0 leaves the training, 1 (keep) and 2 (close) go back to it.
 */
class TrainingCancelClickListener(
    private val fragment: TrainingCancelDialogFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // Pops the dialog off the back stack, then posts dialog_result_positive under
                // key_request_dialog_result for whichever fragment listens on that key. Any
                // non-zero index goes through sendNegativeResult instead.
                fragment.findNavController().popBackStack()
                fragment.setFragmentResult(
                    "key_request_dialog_result",
                    bundleOf("key_bundle_dialog_result" to "dialog_result_positive")
                )
            }
            else -> fragment.sendNegativeResult()
        }
    }
}
