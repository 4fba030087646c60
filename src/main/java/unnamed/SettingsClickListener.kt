package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.navigation.fragment.findNavController
import com.rendaro.R
import com.rendaro.app.AppLinks
import com.rendaro.rate.InAppReview
import com.rendaro.settings.SettingsFragment
import com.rendaro.util.AppLanguage

/**
 * The settings' rows, by index: 0 privacy policy, 1 gaming hours (Gamer plan), 2 manage
 * subscriptions, 3 rate the app, 4 share it, 5 contact, 6 about, 7 terms of use, 8 help, 9 language.
 * A row whose target is a web page or another app starts that intent.
 */
class SettingsClickListener(private val fragment: SettingsFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = fragment.requireContext()
        when (index) {
            0 -> open(context.getString(R.string.privacy_policy_url))
            1 -> fragment.findNavController().navigate(R.id.gamingHoursDialogFragment)
            2 -> open("https://play.google.com/store/account/subscriptions?package=${context.packageName}")
            3 -> InAppReview.launch(fragment.requireActivity())
            4 -> AppLinks.shareApp(context)
            5 -> fragment.startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${context.getString(R.string.support_email)}"))
                    .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.settings_contact_subject))
            )
            6 -> open(context.getString(R.string.about_url))
            7 -> open(context.getString(R.string.terms_of_use_url))
            8 -> open(context.getString(R.string.help_url))
            9 -> chooseLanguage()
        }
    }

    private fun open(url: String) = fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /** The app's languages (AppLanguage), the current one checked; a pick becomes the app's locale. */
    private fun chooseLanguage() {
        val languages = AppLanguage.values()
        val names = fragment.resources.getStringArray(R.array.app_language_names)
        val current = AppCompatDelegate.getApplicationLocales()[0]?.language
            ?: fragment.resources.configuration.locales[0].language
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.settings_language)
            .setSingleChoiceItems(names, languages.indexOfFirst { it.languageKey == current }) { dialog, which ->
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languages[which].languageKey))
                dialog.dismiss()
            }
            .show()
    }
}
