package unnamed

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Shares the text (the streak milestone reached) through the apps that take plain text.
 */
class ShareClickListener(private val fragment: Fragment, private val text: String) : View.OnClickListener {
    override fun onClick(view: View) {
        val sendIntent = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, text)
            .setType("text/plain")
        fragment.startActivity(Intent.createChooser(sendIntent, null))
    }
}
