/*
 * When a broadcast arrives and a user is signed in, loads that user's stored info off the main
 * thread, sets hearts to 5, saves it and records a preference flag.
 */
package com.rendaro.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.rendaro.user.UserInfoRepository
import unnamed.AlarmScheduler
import unnamed.AppPreferences
import unnamed.putPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResetHeartsAlarmReceiver : BroadcastReceiver(),
                                  KoinComponent {
    override fun onReceive(context: Context, intent: Intent) {
        // Without a signed-in user the broadcast is ignored.
        if (Firebase.auth.currentUser != null) {
            val userInfoRepository by inject<UserInfoRepository>()
            GlobalScope.launch(Dispatchers.IO) {
                // If no info is stored for this uid, the coroutine ends before any write or flag
                // change.
                val userInfo = userInfoRepository.getUserInfo(Firebase.auth.currentUser!!.uid)
                        ?: return@launch
                userInfo.hearts = 5
                userInfoRepository.setUserInfo(userInfo)

                // The flag is set only after the save call returns.
                AppPreferences.preferences.putPreference("key_app_opened_after_hearts_reset", true)

                if (1 == 0) {
                    AlarmScheduler.scheduleToBeTriggeredAt8PMEveryDay(context)
                }
            }
        }
    }
}
