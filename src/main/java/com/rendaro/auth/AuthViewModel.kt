/*
 * Keeps the email and password a user types, survives process recreation through SavedStateHandle,
 * and reports whether each field is valid through inputValidationLiveData. After a sign-in it
 * resolves the profile for the uid in three steps: a uid lookup, then a record found by email and
 * re-keyed to the uid, then a new default profile. The resolved profile goes into UserSession
 * before result fires. Observers of result can therefore read UserSession.userInfo.
 * fetchSignInMethods asks FirebaseAuth which sign-in methods an email already has.
 */
package com.rendaro.auth

import android.net.Uri
import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.rendaro.auth.emailpass.InputType
import com.rendaro.history.StreakRepository
import com.rendaro.history.data.HistoryInfoRepository
import com.rendaro.history.data.remote.HistoryInfo
import com.rendaro.plan.WorkoutPlanType
import com.rendaro.user.UserInfo
import com.rendaro.user.UserInfoRepository
import kotlin.random.Random
import kotlinx.coroutines.launch
import unnamed.AppPreferences
import unnamed.BillingRepository
import unnamed.CoroutineScopeOwner
import unnamed.InputEvent
import unnamed.MutableLiveEvent
import unnamed.UserSession
import com.google.firebase.Timestamp

class AuthViewModel(
    private val userInfoRepository: UserInfoRepository,
    private val historyInfoRepository: HistoryInfoRepository,
    private val streakRepository: StreakRepository,
    private val billingRepository: BillingRepository,
    private val auth: FirebaseAuth,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), CoroutineScopeOwner {
    /**
     * Fires once per completed login or profile save, always after UserSession.userInfo has been
     * set.
     */
    val result = MutableLiveEvent<Unit>()

    /**
     * Each event pairs the field that changed with whether its current text passed validateInput.
     */
    val inputValidationLiveData = MutableLiveEvent<Pair<InputType, Boolean>>()

    var email: String
        private set
    var password: String
        private set

    /**
     * Restores the fields after process recreation, and falls back to an empty string when nothing
     * was saved.
     */
    init {
        val emailInputSavedState = savedStateHandle.get<String>(SAVED_STATE_EMAIL)
        email = emailInputSavedState ?: EMPTY_STRING
        val passwordInputSavedState = savedStateHandle.get<String>(SAVED_STATE_PASSWORD)
        password = passwordInputSavedState ?: EMPTY_STRING
    }

    /**
     * Unlike onLogin, this moves history and streak data from the email to the uid whenever the
     * uid lookup fails and an email is known, even if updateDocId finds nothing. The default
     * profile it creates has no display name or photo.
     */
    fun getUserInfo(uid: String, email: String?, authMethod: AuthMethod = AuthMethod.EMAIL_PASSWORD) {
        viewModelScope.launch {
            var userInfo = userInfoRepository.getUserInfo(uid)
            if(userInfo == null && email != null) {
                userInfo = userInfoRepository.updateDocId(email, uid)
                historyInfoRepository.updateEmailToUid(email, uid)
                streakRepository.updateEmailToUid(email, uid)
            }
            if(userInfo == null)
                userInfo = addDefaultUser(uid, email, null, null, authMethod)
            UserSession.userInfo = userInfo
            result.post(Unit)
        }
    }

    /**
     * The random suffix is Random.nextInt(9900) + 100, which gives 100..9999, so a draw of 42
     * yields "User142". A null email is stored as "", and any other email is trimmed first.
     */
    private suspend fun addDefaultUser(uid: String, email: String?, displayName: String?, photoUri: Uri?, authMethod: AuthMethod): UserInfo {
        val userInfo = with(UserInfo(
            uid = uid,
            email = email?.trim() ?: "",
            displayName = displayName ?: ("User" + (Random.nextInt(9900) + 100)),
            photoUrl = photoUri?.toString(),
            activityLevel = 5,
            healthPoints = AppPreferences.getIntroHealthPoints(),
            footPrints = 0,
            preferredHydrationVolume = 25,
            isMeasurementMetric = false,
            plan = WorkoutPlanType.BASIC.key,
            hasPlans = true,
            signInMethod = authMethod.method
        )) {
            userInfoRepository.setUserInfo(this)
            return@with this
        }
        // Writes the first history entry and also appends it to UserSession.historyInfos, so the
        // session list matches storage without a refetch.
        with(HistoryInfo(
            user = userInfo.uid!!,
            date = Timestamp.now(),
            hearts = 5,
            healthPoints = AppPreferences.getIntroHealthPoints()
        )) {
            historyInfoRepository.setHistoryInfo(this)
            UserSession.historyInfos.add(this)
        }
        return userInfo
    }

    /**
     * When isNewUser is true, any existing record is ignored and a default profile is written.
     * Otherwise history and streak data are moved only when updateDocId returns a record.
     */
    fun onLogin(isNewUser: Boolean, uid: String, email: String?, displayName: String?, photoUrl: Uri?, authMethod: AuthMethod) {
        viewModelScope.launch {
            var userInfo = if(isNewUser) {
                addDefaultUser(uid, email, displayName, photoUrl, authMethod)
            } else {
                userInfoRepository.getUserInfo(uid) ?: run {
                    var placeholderUser : UserInfo? = null
                    if(email != null) {
                        placeholderUser = userInfoRepository.updateDocId(email, uid)
                        if(placeholderUser != null) {
                            historyInfoRepository.updateEmailToUid(email, uid)
                            streakRepository.updateEmailToUid(email, uid)
                        }
                    }
                    placeholderUser ?: addDefaultUser(uid, email, displayName, photoUrl, authMethod)
                }
            }
            UserSession.userInfo = userInfo
            result.post(Unit)
        }
    }

    /**
     * Stores the given profile unchanged and gives it the same first history entry that a default
     * user gets.
     */
    fun addUserInfo(userInfo: UserInfo) {
        viewModelScope.launch {
            userInfoRepository.setUserInfo(userInfo)
            UserSession.userInfo = userInfo
            with(HistoryInfo(
                user = userInfo.uid!!,
                date = Timestamp.now(),
                hearts = 5,
                healthPoints = AppPreferences.getIntroHealthPoints()
            )) {
                historyInfoRepository.setHistoryInfo(this)
                UserSession.historyInfos.add(this)
            }
            result.post(Unit)
        }
    }

    fun fetchSignInMethods(
        emailToCheck: String?,
        onSuccess: (Boolean, MutableList<String>) -> Unit,
        onFailure: () -> Unit
    ) {
        // A non-null emailToCheck takes precedence over the email typed into the form.
        val emailInput = if(emailToCheck != null) {
            emailToCheck
        } else  {
            email
        }
        auth.fetchSignInMethodsForEmail(emailInput)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // A null result is treated as an empty list, so onSuccess receives false and
                    // an empty list.
                    val signInMethods = task.result?.signInMethods ?: mutableListOf()
                    onSuccess(signInMethods.isNotEmpty(), signInMethods)
                } else {
                    onFailure()
                }
            }
    }

    /**
     * Every keystroke is saved and then validated, and any other kind of InputEvent is ignored.
     */
    fun onInputEvent(inputEvent: InputEvent) {
        when(inputEvent) {
            is InputEvent.Email -> {
                email = inputEvent.value
                savedStateHandle[SAVED_STATE_EMAIL] = email
                validateInput(inputEvent.inputType, email)
            }
            is InputEvent.Password -> {
                password = inputEvent.value
                savedStateHandle[SAVED_STATE_PASSWORD] = password
                validateInput(inputEvent.inputType, password)
            }
            else -> { /* do-nothing */ }
        }
    }

    fun validateInput(inputType: InputType, input: String) {
        val isValid = when(inputType) {
            InputType.EMAIL -> input.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(input).matches()
            // Only the space character is rejected, so a tab passes. For example, "abc 12345"
            // fails because of the space, and "abc12" fails because it has five characters.
            InputType.PASSWORD -> input.isNotBlank() && !input.contains(WHITESPACE) && input.length >= 6
        }
        inputValidationLiveData.set(Pair(inputType, isValid))
    }

    companion object {
        private const val EMPTY_STRING = ""
        private const val WHITESPACE = " "
        private const val SAVED_STATE_EMAIL = "saved_state_email"
        private const val SAVED_STATE_PASSWORD = "saved_state_password"
    }
}
