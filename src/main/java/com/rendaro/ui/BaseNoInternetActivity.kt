package com.rendaro.ui

import androidx.navigation.fragment.NavHostFragment
import unnamed.BaseActivity

/**
 * Base of the activities that host a nav graph (sign-in and the main screen).
 */
abstract class BaseNoInternetActivity : BaseActivity() {
    lateinit var navHostFragment: NavHostFragment
}
