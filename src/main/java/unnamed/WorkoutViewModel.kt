package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendaro.history.StreakRepository
import com.rendaro.history.data.HistoryInfoRepository
import com.rendaro.history.data.remote.HistoryInfo
import com.rendaro.statistics.setStreakIfNeeded
import com.rendaro.trainings.model.TrainingType
import com.rendaro.user.UserInfoRepository
import com.rendaro.workout.model.WorkoutStatus
import com.rendaro.workout.model.WorkoutTraining
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

/**
 * The running workout, shared by WorkoutActivity and its screens: the trainings, the one on screen,
 * what changed on the way, and at the end the points, daily progress and streak the summary shows.
 */
class WorkoutViewModel(
    @JvmField val workoutTrainings: List<WorkoutTraining>,
    private val userInfoRepository: UserInfoRepository,
    private val historyInfoRepository: HistoryInfoRepository,
    private val streakRepository: StreakRepository
) : ViewModel() {
    @JvmField
    var isIntroWorkout = false

    /** Trainings still to come after the one on screen; the first is shown without asking. */
    @JvmField
    val remaining = AtomicInteger(workoutTrainings.size - 1)

    @JvmField
    var status = WorkoutStatus.STARTED

    /** The next training to show, or null once the workout has finished. */
    @JvmField
    val workoutEvents = MutableLiveData<WorkoutTraining?>()

    lateinit var currentTraining: WorkoutTraining

    /** The next training is introduced with "continue", its instruction being the last one's. */
    @JvmField
    var showContinue = false

    /** The next training first asks to take glasses off (palming) or put them back on. */
    @JvmField
    var showGlassesInstruction = false

    /** Keys whose favourite state changed during the workout, reported to the caller. */
    @JvmField
    val changedFavorites: MutableCollection<String> = LinkedHashSet()

    @JvmField
    var userSubscribed = false

    /** Opened from outside the app's own screens: leaving then closes the whole task. */
    @JvmField
    var openedFromOutside = false

    @JvmField
    var timerStopped = false

    val finishDateEvents = MutableLiveData<Date>()
    val updateUiLiveData = MutableLiveData<Unit>()

    var xpGained = 0

    /** The user's points before this workout's were added. */
    var userPointsBeforeUpdate = 0

    /** Today's points towards the daily goal, this workout's included. */
    var todaysPoints = 0
    var currentStreak = 0

    fun updateFavoriteTrainingState(isFavorite: Boolean, training: String) {
        val user = UserSession.userInfo ?: return
        val favorites = user.favoriteTrainings ?: mutableListOf<String>().also { user.favoriteTrainings = it }
        if (isFavorite) {
            if (!favorites.contains(training)) favorites.add(training)
        } else {
            favorites.remove(training)
        }
        val uid = user.uid ?: return
        viewModelScope.launch {
            userInfoRepository.updateFavoriteTrainings(uid, favorites.toList())
        }
    }

    /**
     * Adds the workout's points to the user, saves it in the history, moves the streak on when
     * today's points reach the daily goal, then tells the summary. Without a user (the intro before
     * signing in) the points are kept for the account to come.
     */
    fun updateUserInfo() {
        viewModelScope.launch {
            xpGained = workoutTrainings.sumOf { TrainingType.fromKey(it.key).healthPoints }
            val user = UserSession.userInfo
            val uid = user?.uid
            if (user == null || uid == null) {
                AppPreferences.preferences.putPreference("key_intro_health_points", xpGained)
                todaysPoints = xpGained
            } else {
                userPointsBeforeUpdate = user.healthPoints
                user.healthPoints += xpGained
                userInfoRepository.updateUserInfo(uid, user.healthPoints, user.hearts, if (isIntroWorkout) true else null)
                val historyInfo = HistoryInfo(
                    user = uid,
                    workoutPlan = if (workoutTrainings.size > 1 && !isIntroWorkout) user.plan else null,
                    healthPoints = xpGained
                )
                historyInfoRepository.setHistoryInfo(historyInfo)
                UserSession.historyInfos.add(historyInfo)
                todaysPoints = UserSession.historyInfos.filter { DateFormatHelper.isToday(it.date.toDate()) }.sumOf { it.healthPoints }
                currentStreak = updateStreak(uid, todaysPoints, user.goal)
            }
            finishDateEvents.value = Date()
            updateUiLiveData.value = Unit
        }
    }

    /**
     * The streak's days, by the statistics' rule (SetStreakIfNeeded): a streak from today or
     * yesterday counts, and reaching the goal today saves today's streak and logs it.
     */
    private suspend fun updateStreak(uid: String, todaysPoints: Int, goal: Int): Int =
        streakRepository.setStreakIfNeeded(uid, streakRepository.getLastStreak(uid).firstOrNull(), todaysPoints, goal)
}
