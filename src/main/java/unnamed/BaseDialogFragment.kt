package unnamed

import androidx.fragment.app.DialogFragment

/**
 * The dialogs' common base.
 */
abstract class BaseDialogFragment : DialogFragment()
