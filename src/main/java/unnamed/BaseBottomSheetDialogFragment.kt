package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheets' common base.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment()
