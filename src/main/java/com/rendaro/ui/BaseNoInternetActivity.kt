package com.rendaro.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.rendaro.R
import unnamed.BaseActivity
import unnamed.ConnectionLiveData

/**
 * Base of the activities that host a nav graph (sign-in and the main screen). While one is started it
 * watches the connection: when it is lost, the graph's no-connection screen opens, which leaves by
 * itself once the connection is back.
 */
abstract class BaseNoInternetActivity : BaseActivity() {
    lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ConnectionLiveData(this).observe(this) { connected ->
            val navController = navHostFragment.navController
            if (!connected && navController.currentDestination?.id != R.id.fragment_no_connection) {
                navController.navigate(R.id.action_global_fragment_no_connection)
            }
        }
    }
}
