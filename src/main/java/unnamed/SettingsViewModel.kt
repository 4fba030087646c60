package unnamed

import com.android.billingclient.api.Purchase
import com.rendaro.calendarsync.CalendarBaseViewModel
import com.rendaro.calendarsync.CalendarRepository

/**
 * The settings screen's view model: the user's subscription purchases, from billing
 * (queryPurchaseHistory), and the calendar sync's events (CalendarBaseViewModel).
 */
class SettingsViewModel(val billingRepository: BillingRepository, calendarRepository: CalendarRepository) :
    CalendarBaseViewModel(calendarRepository) {
    val purchases: MutableList<Purchase> = mutableListOf()
}
