package com.rendaro.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.rendaro.R
import unnamed.BaseFragment

/**
 * The sign-in screen, the auth graph's start.
 */
class AuthFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewDataBinding.d<ViewDataBinding>(inflater, R.layout.fragment_auth, container, false, null).root
}
