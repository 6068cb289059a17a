/*
 * Abstract Android fragment that renders the payment confirmation screen as the View side of
 * GoogleBillingPaymentContract, leaving concrete subclasses to complete the contract. In
 * onViewCreated it reads PaymentFlowData from its arguments, builds a presenter through the
 * injected factory with that data and an optional email, attaches itself, and then wires the
 * continue button. Resume, pause and view destruction are forwarded to the presenter, and back
 * presses are delegated to it. The view methods only set text, visibility or enabled state on the
 * binding, and several contract hooks are deliberately no-ops here.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.base.OnBackPressedDelegate
import com.beltera.extensions.doNothing
import com.beltera.linkview.LinkType
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.implementation.databinding.FragmentAcquisitionGooglePaymentBinding
import com.beltera.tieredpricing.api.adapter.FeaturesAdapterFactoryApi
import com.beltera.ui.base.BaseBindingRegularFragment
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import javax.inject.Inject

abstract class AcquisitionGoogleBillingFragment :
    BaseBindingRegularFragment<FragmentAcquisitionGooglePaymentBinding>(),
    GoogleBillingPaymentContract.View,
    OnBackPressedDelegate {

    @Inject
    lateinit var featuresAdapterFactoryApi: FeaturesAdapterFactoryApi

    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    @Inject
    lateinit var presenterFactory: GoogleBillingPaymentContract.Presenter.Factory

    /**
     * Assigned in onViewCreated; the lifecycle, back-press and click callbacks below all read it,
     * so none of them may run before that point.
     */
    lateinit var presenter: GoogleBillingPaymentContract.Presenter

    lateinit var payment: PaymentFlowData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container, savedInstanceState, FragmentAcquisitionGooglePaymentBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupArguments()

        // setupArguments must run first, because reading the lateinit payment before it is
        // assigned throws. The email argument may be absent, in which case null is passed.
        presenter = presenterFactory.create(payment, arguments?.getString("EXTRA_USER_FORM_EMAIL_DATA"))
        // The view is attached before the click listener is wired, so any continue click reaches a
        // presenter that already has its view.
        presenter.attachView(this)
        setOnClickListeners()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        // The presenter pauses before the base fragment does, mirroring onResume, where it resumes
        // after the base fragment.
        presenter.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The presenter is detached first, before the base class handles view destruction.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun setStepHeader(value: String) {
        binding.paymentStepHeader.text = value
    }

    override fun setHeader(value: String) {
        binding.paymentHeader.text = value
    }

    override fun setDescription(value: String) {
        binding.paymentDescription.setLinkableText(value)
    }

    override fun setDescriptionLinkAction(linkAction: ((LinkType) -> Unit)?) {
        binding.apply {
            // Turning off state saving stops the view from restoring its own saved state, so its
            // content comes only from what the presenter sets.
            paymentDescription.isSaveEnabled = false
            paymentDescription.setOnClickLinkAction(linkAction)
        }
    }

    override fun showProgressBar() {
        binding.paymentProgress.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.paymentProgress.visibility = View.GONE
    }

    override fun hideContent() {
        binding.paymentFormContainer.visibility = View.GONE
    }

    override fun showContent() {
        binding.paymentFormContainer.visibility = View.VISIBLE
    }

    override fun setContinueButtonText(text: String) {
        binding.googleBillingContinueButton.text = text
    }

    override fun showGoogleBillingPaymentView() {
        binding.googleBillingContinueButton.makeVisible()
    }

    /**
     * This fragment ignores the freemium, logo, footer and header hooks.
     */
    override fun showDaznFreemiumGoogleBillingPaymentView() = doNothing()

    override fun handleBackPressed(): Boolean {
        return presenter.onHardwareBackPressed()
    }

    override fun attachFooter() = doNothing()

    override fun disableContinueButton() {
        // A disabled button with a visible spinner marks a pending continue; enableContinueButton
        // reverses both changes.
        binding.googleBillingContinueButton.isEnabled = false
        binding.googleBillingContinueProgressbar.makeVisible()
    }

    override fun enableContinueButton() {
        binding.googleBillingContinueButton.isEnabled = true
        binding.googleBillingContinueProgressbar.makeGone()
    }

    override fun showNflLogo(showLogo: Boolean) = doNothing()

    override fun inflateDaznFreemiumHeaderView() = doNothing()

    override fun setDaznFreemiumHeader(title: String, subtitle: String) = doNothing()

    override fun setDaznFreemiumFooter() = doNothing()

    fun setOnClickListeners() {
        binding.apply {
            // setRxClickWithAction receives 5000L together with the action, and each click it
            // accepts forwards to presenter.onContinueClicked.
            googleBillingContinueButton.setRxClickWithAction(5000L) {
                presenter.onContinueClicked()
            }
        }
    }

    fun setupArguments() {
        arguments?.let {
            // The non-null assertion throws if EXTRA_PAYMENT_FLOW_DATA is missing, and the cast
            // throws if it holds a different Parcelable. When there is no arguments bundle at all,
            // payment stays unset.
            payment = it.getParcelable<Parcelable>("EXTRA_PAYMENT_FLOW_DATA")!! as PaymentFlowData
        }
    }
}
