package com.rendaro.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.rendaro.R

/**
 * The signed-in main screen: a nav host for the app's screens.
 */
class MainActivity : BaseNoInternetActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
    }
}
