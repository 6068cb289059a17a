/*
 * Mobile variant of the tier change confirmation fragment. It joins dagger.android injection by
 * serving its own injector to children, and exposes the mobile payment plan card views from its
 * view binding.
 */
package com.beltera.tieredpricing.api.tierchange

import android.content.Context
import com.beltera.tieredpricing.api.tierchange.paymentplancard.MobilePaymentPlanCardView
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class MobileTierChangeConfirmationFragment : TierChangeConfirmationFragment(), HasAndroidInjector {

	@Inject
	lateinit var androidInjector: DispatchingAndroidInjector<Any>

	/**
	 * Lazy, so the binding is first read when a card view is first requested, and every later
	 * access returns that same view.
	 */
	private val currentPaymentPlanCardViewDelegate = lazy { binding.currentPaymentPlanSection }
	private val newPaymentPlanCardViewDelegate = lazy { binding.newPaymentPlanSection }

	override fun androidInjector(): AndroidInjector<Any> = androidInjector

	override fun onAttach(context: Context) {
		// Injecting before super.onAttach makes the @Inject fields, androidInjector among them,
		// ready before the base fragment's attach logic runs.
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override val currentPaymentPlanCardView: MobilePaymentPlanCardView? get() = currentPaymentPlanCardViewDelegate.value

	override val newPaymentPlanCardView: MobilePaymentPlanCardView? get() = newPaymentPlanCardViewDelegate.value
}
