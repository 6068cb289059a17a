/*
 * Selector fragment wired into Dagger Android injection. It injects itself when attached and
 * exposes its own dispatching injector, so fragments below it can be injected through it. Its
 * terms-and-conditions hook has an empty body.
 */
package com.beltera.pricerise.presentation.ui

import android.content.Context

import com.beltera.pricerise.domain.model.PriceRiseUmsData

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class MobilePriceRiseSelectorFragment : PriceRiseSelectorFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Injects before calling super, so injected fields are already set when any base-class attach
     * logic runs.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun createTermsAndConditionsDialog(data: PriceRiseUmsData) {
    }

    companion object {
        fun newInstance(): MobilePriceRiseSelectorFragment =
            MobilePriceRiseSelectorFragment()
    }
}
