/*
 * Builds a feed of intro rows, training rows and unanswered questions, and keeps the subscription,
 * heart and favorite-training state of the shared UserSession user in step with the repositories.
 * Each method except applyFilter does its work in a viewModelScope coroutine and reports through a
 * MutableLiveEvent posted after the repository calls. createFeedAndGetLastWorkoutTime fills
 * feedItems and then calls applyFilter, which rebuilds shownItems from it. Several methods
 * dereference UserSession.userInfo with !! and throw when it is null.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendaro.app.App
import com.rendaro.history.data.HistoryInfoRepository
import com.rendaro.plan.WorkoutPlanType
import com.rendaro.questions.AnsweredQuestionsRepository
import com.rendaro.questions.InputAnswer
import com.rendaro.questions.db.AnsweredQuestionsEntity
import com.rendaro.trainings.model.TrainingFilterType
import com.rendaro.trainings.model.TrainingType
import com.rendaro.user.UserInfoRepository
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.launch

class FeedViewModel(
    private val userRepository: UserInfoRepository,
    private val questionsRepository: AnsweredQuestionsRepository,
    private val trainingRepository: HistoryInfoRepository
) : ViewModel() {
    /**
     * Full feed in display order. It is only ever appended to and never cleared, and shownItems is
     * always derived from it.
     */
    private val feedItems = arrayListOf<FeedItem>()
    private val pendingIntroCount = 0
    val subscriptionChecked = MutableLiveEvent<LiveEvent<Boolean>>()
    val feedReady = MutableLiveEvent<Unit>()
    private val heartsUpdated = MutableLiveEvent<Unit>()
    val favoriteUpdated = MutableLiveEvent<LiveEvent<Unit>>()
    /**
     * Posted by both getLastWorkoutDate and createFeedAndGetLastWorkoutTime. It holds null when
     * the repository returns no date.
     */
    val lastWorkoutDate = MutableLiveEvent<LiveEvent<Date?>>()
    /** The rows on show: feedItems less the trainings the filter leaves out. */
    val shownItems = arrayListOf<FeedItem>()


    fun checkIsSubscribed() {
        viewModelScope.launch {
            // Throws if userInfo is null. A user who is not gold also gets the plan reset to BASIC.
            UserSession.userInfo!!.subscribed = UserSession.isGoldUser
            if (UserSession.isGoldUser == false) {
                UserSession.userInfo!!.plan = WorkoutPlanType.BASIC.key
            }
            val remoteConfig =
                App.instance.remoteConfig
            // This flag can only set freeGold to true. A false value leaves any earlier freeGold
            // unchanged.
            if (remoteConfig.remoteConfig.getBoolean("open_gold_features")) {
                UserSession.userInfo!!.freeGold = true
            }
            userRepository.setUserInfo(UserSession.userInfo!!)
            // Posted after setUserInfo, so observers see the state that was stored.
            subscriptionChecked.postValue(LiveEvent(UserSession.isGoldUser))
        }
    }

    fun getLastWorkoutDate() {
        viewModelScope.launch {
            val workoutDate = trainingRepository.getLastWorkout(
                UserSession.userInfo!!.uid!!, UserSession.userInfo!!.plan
            )
            lastWorkoutDate.postValue(LiveEvent(workoutDate))
        }
    }

    fun createFeedAndGetLastWorkoutTime(introItems: List<FeedIntroItem>) {
        viewModelScope.launch {
            // Favorite trainings keep their order at the top, the rest is shuffled
            val trainingTypes = if (UserSession.userInfo?.favoriteTrainings != null) {
                val favorites: MutableList<TrainingType> = ArrayList()
                val others: MutableList<TrainingType> = ArrayList()
                TrainingType.values().forEach { training ->
                    if (UserSession.userInfo!!.favoriteTrainings!!.contains(training.key)) {
                        favorites.add(training)
                    } else {
                        others.add(training)
                    }
                }
                // Favorites follow TrainingType.values() order, not the order of the user's list.
                // With A and C favored among A, B, C, D, the result is A, C, then B and D in
                // random order.
                favorites.map { it.toAppItem() } + others.map { it.toAppItem() }.shuffled()

            } else {
                TrainingType.values().map { it.toAppItem() }.shuffled()
            }

            feedItems.addAll(introItems)
            feedItems.addAll(trainingTypes)
            val workoutDate = trainingRepository.getLastWorkout(
                UserSession.userInfo!!.uid!!, UserSession.userInfo!!.plan
            )
            val answered = questionsRepository.getAnsweredQuestions().map { it.questionId }
            // Questions are inserted after the third training row, and minOf keeps the index in
            // range. With 2 intro items and 10 trainings they go in at index 5; with 2 intro items
            // and 1 training, size 3 wins and they are appended at the end.
            feedItems.addAll(minOf(introItems.size + 3, feedItems.size), App.instance.remoteConfig.getFeedQuestions().filter { it.id !in answered })
            // The filter comes from the stored preference key. An unknown or missing key falls
            // back to ALL.
            applyFilter(
                TrainingFilterType.mapByKey[AppPreferences.getFeedFilter()]
                    ?: TrainingFilterType.ALL
            )
            // Posted only after shownItems has been rebuilt, so observers can read it at once.
            feedReady.postValue(Unit)
            lastWorkoutDate.postValue(LiveEvent(workoutDate))
        }
    }

    /** Shows the trainings of filter (ALL: every training), and every row that is not a training. */
    fun applyFilter(filter: TrainingFilterType) {
        val keys = filter.trainingTypes.map { it.key }
        shownItems.clear()
        // Runs on the caller's thread. If a filter lists only X, a training row with trainingId X
        // stays and one with Y is dropped. Intro and question rows always stay. ALL keeps every
        // row, whatever its trainingTypes holds.
        feedItems.filterTo(shownItems) { it !is FeedTrainingItem || filter == TrainingFilterType.ALL || it.trainingId in keys }
    }

    private fun activateTrainingWithHeart(heartsCount: Int) {
        viewModelScope.launch {
            // Does nothing when UserSession.userInfo is null.
            UserSession.userInfo?.let { user ->
                userRepository.updateUserInfo(
                    user.uid!!, user.healthPoints,
                    user.hearts - heartsCount
                )
                // The local count changes only after updateUserInfo returns, so it stays unchanged
                // if that call throws.
                user.hearts = user.hearts - heartsCount
                heartsUpdated.postValue(Unit)
            }
        }
    }

    fun answerQuestion(questionId: Long, inputAnswer: InputAnswer?) {
        viewModelScope.launch {
            // The question is marked answered first, so feeds built later leave it out. The input
            // answer is stored only when one is given.
            questionsRepository.addAnsweredQuestion(AnsweredQuestionsEntity(questionId))
            if (inputAnswer != null) {
                questionsRepository.addInputAnswer(inputAnswer)
            }
        }
    }

    fun updateFavoriteTrainingState(addToFavorites: Boolean, training: String) {
        viewModelScope.launch {
            val user = UserSession.userInfo ?: return@launch
            // Removing from a null list does nothing: no list is created, nothing is stored and no
            // event is posted.
            if (user.favoriteTrainings == null && !addToFavorites) {
                return@launch
            }
            if (user.favoriteTrainings == null) {
                user.favoriteTrainings = arrayListOf()
            }
            if (addToFavorites) {
                user.favoriteTrainings?.add(training)
                App.instance.analytics
                    .logFavoriteAdded(training, "favorite_feed")
            } else {
                user.favoriteTrainings?.remove(training)
                App.instance.analytics
                    .logFavoriteRemoved(training, "favorite_feed")
            }
            // Sends a copy of the whole list after the local change. favoriteUpdated is posted
            // only after this call returns.
            userRepository.updateFavoriteTrainings(user.uid!!, user.favoriteTrainings!!.toList())
            favoriteUpdated.postValue(LiveEvent(Unit))
        }
    }
}
