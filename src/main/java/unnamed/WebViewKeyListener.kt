package unnamed

import android.view.KeyEvent
import android.view.View
import com.rendaro.termsandconditions.TermsAndConditionsFragment

/**
 * Back in the terms web view goes back through its pages before it leaves the screen.
 */
class WebViewKeyListener(private val fragment: TermsAndConditionsFragment) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        val webView = fragment.webView
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }
}
