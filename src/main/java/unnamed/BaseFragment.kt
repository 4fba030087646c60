package unnamed

import androidx.fragment.app.Fragment

/**
 * The screens' common base fragment.
 */
abstract class BaseFragment : Fragment()
