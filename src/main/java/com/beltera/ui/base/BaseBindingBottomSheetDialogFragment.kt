/*
 * Adds dagger-android injection to the binding bottom sheet fragment. It also exposes its injector
 * so that child fragments can be injected through it.
 */
package com.beltera.ui.base

import android.content.Context

import androidx.viewbinding.ViewBinding

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

abstract class BaseBindingBottomSheetDialogFragment<B : ViewBinding> :
    BindingBottomSheetDialogFragment<B>(), HasAndroidInjector {

    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are ready before any later
        // fragment callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
