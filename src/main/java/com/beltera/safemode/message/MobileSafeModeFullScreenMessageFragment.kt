/*
 * Mobile variant of the full-screen Safe Mode fragment: it injects itself with dagger.android when
 * attached, exposes its injector to child fragments, and passes its own layout binding to the base
 * class's view creation.
 */
package com.beltera.safemode.message

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.beltera.safemode.databinding.FragmentSafeModeFullscreenMessageBinding

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class MobileSafeModeFullScreenMessageFragment : SafeModeFullScreenMessageFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit presenter fields are set before any
        // lifecycle code reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateView(inflater, container, savedInstanceState, FragmentSafeModeFullscreenMessageBinding::inflate)
}
