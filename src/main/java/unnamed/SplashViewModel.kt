package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendaro.history.StreakRepository
import com.rendaro.history.data.HistoryInfoRepository
import com.rendaro.user.UserInfoRepository
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the loads the splash starts (connectionAttempts) and posts navigationEvent once, when all
 * of them have finished. A start that counted no load by the time the splash has been created
 * navigates at once.
 */
class SplashViewModel(
    val userRepository: UserInfoRepository,
    val historyRepository: HistoryInfoRepository,
    val streakRepository: StreakRepository,
    val billingRepository: BillingRepository
) : ViewModel() {

    val connectionAttempts = AtomicInteger()
    private val finishedLoads = AtomicInteger()
    private val navigated = AtomicBoolean()

    private val _navigationEvent = MutableLiveData<Unit>()
    val navigationEvent: LiveData<Unit> = _navigationEvent

    init {
        Handler(Looper.getMainLooper()).post {
            if (connectionAttempts.get() == 0) navigate()
        }
    }

    fun finishLoading() {
        if (finishedLoads.incrementAndGet() >= connectionAttempts.get()) navigate()
    }

    private fun navigate() {
        if (navigated.compareAndSet(false, true)) _navigationEvent.postValue(Unit)
    }
}
