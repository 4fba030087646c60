package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendaro.app.App
import com.rendaro.plan.WorkoutPlanType
import com.rendaro.questions.InputAnswer
import com.rendaro.questions.db.AnsweredQuestionsEntity
import com.rendaro.trainings.model.TrainingFilterType
import com.rendaro.trainings.model.TrainingType
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.launch
import unnamed.AppPreferences
import unnamed.FeedIntroItem
import unnamed.LiveEvent
import unnamed.MutableLiveEvent
import unnamed.QuestionsRepository
import unnamed.TrainingRepository
import unnamed.UserRepository
import unnamed.UserSession

class FeedViewModel(
    private val userRepository: UserRepository,
    private val questionsRepository: QuestionsRepository,
    private val trainingRepository: TrainingRepository
) : ViewModel() {
    private val feedItems = arrayListOf<FeedItem>()
    private val pendingIntroCount = 0
    private val subscriptionChecked = MutableLiveEvent<LiveEvent<Boolean>>()
    private val feedReady = MutableLiveEvent<Unit>()
    private val heartsUpdated = MutableLiveEvent<Unit>()
    private val favoriteUpdated = MutableLiveEvent<LiveEvent<Unit>>()
    private val lastWorkoutDate = MutableLiveEvent<LiveEvent<Date>>()


    private fun checkIsSubscribed() {
        viewModelScope.launch {
            // Throws if userInfo or subscribed is null. An explicit false also resets the plan to
            // BASIC.
            UserSession.userInfo!!.subscribed = UserSession.subscribed!!
            if (UserSession.subscribed == false) {
                UserSession.userInfo!!.plan = WorkoutPlanType.BASIC.key
            }
            val remoteConfig =
                App.instance.getRendaRoRemoteConfig()
            // The flag only turns freeGold on. A disabled flag leaves any earlier value in place.
            if (remoteConfig.remoteConfig.isEnabled("open_gold_features")) {
                UserSession.userInfo!!.freeGold = true
            }
            userRepository.saveUser(UserSession.userInfo!!)
            // Posted after saveUser, so observers see the state that was stored.
            subscriptionChecked.postValue(LiveEvent(UserSession.subscribed!!))
        }
    }

    private fun getLastWorkoutDate() {
        viewModelScope.launch {
            val workoutDate = trainingRepository.getLastWorkoutDate(
                UserSession.userInfo!!.uid!!, UserSession.userInfo!!.plan
            )
            lastWorkoutDate.postValue(LiveEvent(workoutDate))
        }
    }

    private fun createFeedAndGetLastWorkoutTime(introItems: List<FeedIntroItem>) {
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
                // Favorites follow TrainingType.values() order, not the order they were added.
                // With favorites {C, A}, the list starts A, C, then the others shuffled.
                favorites.map { it.toAppItem() } + others.map { it.toAppItem() }.shuffled()

            } else {
                TrainingType.values().map { it.toAppItem() }.shuffled()
            }

            feedItems.addAll(trainingTypes)
            val workoutDate = trainingRepository.getLastWorkoutDate(
                UserSession.userInfo!!.uid!!, UserSession.userInfo!!.plan
            )
            questionsRepository.getAnsweredQuestions()
            applyFilter(
                TrainingFilterType.mapByKey[AppPreferences.getFeedFilter()]
                    ?: TrainingFilterType.ALL
            )
            feedReady.postValue(Unit)
            // The date is read before the filter runs but posted after feedReady.
            lastWorkoutDate.postValue(LiveEvent(workoutDate))
        }
    }

    private fun activateTrainingWithHeart(heartsCount: Int) {
        viewModelScope.launch {
            UserSession.userInfo?.let { user ->
                userRepository.updateHearts(
                    user.uid!!, user.healthPoints,
                    user.hearts - heartsCount
                )
                // The local count changes only after updateHearts returns, so it stays unchanged
                // if that call throws.
                user.hearts = user.hearts - heartsCount
                heartsUpdated.postValue(Unit)
            }
        }
    }

    private fun answerQuestion(questionId: Long, inputAnswer: InputAnswer?) {
        viewModelScope.launch {
            // The question is marked answered even when there is no input answer to submit.
            questionsRepository.addAnsweredQuestion(AnsweredQuestionsEntity(questionId))
            if (inputAnswer != null) {
                questionsRepository.submitAnswer(inputAnswer)
            }
        }
    }

    private fun updateFavoriteTrainingState(addToFavorites: Boolean, training: String) {
        viewModelScope.launch {
            val user = UserSession.userInfo ?: return@launch
            // Removing when there is no favorites list does nothing: no list is created, nothing
            // is saved and no event is posted.
            if (user.favoriteTrainings == null && !addToFavorites) {
                return@launch
            }
            if (user.favoriteTrainings == null) {
                user.favoriteTrainings = arrayListOf()
            }
            if (addToFavorites) {
                user.favoriteTrainings?.add(training)
                App.instance.getRendaRoAnalytics()
                    .logFavoriteAdded(training, "favorite_feed")
            } else {
                user.favoriteTrainings?.remove(training)
                App.instance.getRendaRoAnalytics()
                    .logFavoriteRemoved(training, "favorite_feed")
            }
            // toList() sends a copy, not the live list.
            userRepository.updateFavorites(user.uid!!, user.favoriteTrainings!!.toList())
            favoriteUpdated.postValue(LiveEvent(Unit))
        }
    }
}
