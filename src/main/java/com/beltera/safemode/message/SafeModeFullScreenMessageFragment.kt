/*
 * Base full-screen Safe Mode fragment: once its view exists, it passes itself and the entry origin
 * from its navigation arguments to the injected presenter factory. It detaches the injected
 * presenter when the view is destroyed.
 */
package com.beltera.safemode.message

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding

import com.beltera.ui.base.BaseBindingRegularFragment

import javax.inject.Inject

abstract class SafeModeFullScreenMessageFragment : BaseBindingRegularFragment<ViewBinding>() {

    @Inject
    lateinit var presenterFactory: SafeModeFullScreenMessageContract.Presenter.Factory

    @Inject
    lateinit var presenter: SafeModeFullScreenMessageContract.Presenter

    /**
     * Built lazily from the fragment's arguments on first access; a missing entryOrigin throws at
     * that point.
     */
    val args: MobileSafeModeFullScreenMessageFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenterFactory.getPresenter(this, args.entryOrigin)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }
}
