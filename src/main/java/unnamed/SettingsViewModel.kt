package unnamed

import androidx.lifecycle.ViewModel
import com.android.billingclient.api.Purchase

/**
 * The settings screen's view model: the user's subscription purchases, from billing
 * (queryPurchaseHistory). The calendar sync's events (CalendarBaseViewModel, with Part I's
 * CalendarRepository) are not part of it yet.
 */
class SettingsViewModel(val billingRepository: BillingRepository) : ViewModel() {
    val purchases: MutableList<Purchase> = mutableListOf()
}
