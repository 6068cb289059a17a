/*
 * Base screen for confirming a payment. It reads the payment flow data from its arguments and
 * builds a presenter through the injected factory. From then on it acts as a passive view: the
 * presenter calls its methods to fill in headers, price details, buttons and footers. The
 * presenter is created and attached in onViewCreated, resumed and paused with the fragment, and
 * detached in onDestroyView, so it lives exactly as long as the view. Two optional sections come
 * from ViewStubs and must be inflated before the methods that write to them have any effect.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.beltera.base.OnBackPressedDelegate
import com.beltera.extensions.doNothing
import com.beltera.linkview.LinkType
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.api.signuplinks.SignUpFooterContract
import com.beltera.signup.implementation.databinding.FragmentGooglePaymentBinding
import com.beltera.signup.implementation.databinding.ItemContentHeaderDaznFreeemiumV1Binding
import com.beltera.signup.implementation.databinding.ViewTieringConfirmationDetailsBinding
import com.beltera.tieredpricing.api.adapter.FeaturesAdapterFactoryApi
import com.beltera.tieredpricing.api.model.PaymentSubscriptionDetails
import com.beltera.ui.base.BaseBindingRegularFragment
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import javax.inject.Inject

abstract class GoogleBillingPaymentFragment :
    BaseBindingRegularFragment<FragmentGooglePaymentBinding>(),
    GoogleBillingPaymentContract.View,
    OnBackPressedDelegate {

    @Inject
    lateinit var presenterFactory: GoogleBillingPaymentContract.Presenter.Factory

    @Inject
    lateinit var signUpFooterPresenter: SignUpFooterContract.Presenter

    @Inject
    lateinit var featuresAdapterFactoryApi: FeaturesAdapterFactoryApi

    /**
     * A new presenter is created in every onViewCreated, so after the view is recreated this field
     * points at a new object. Reading it before the first onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: GoogleBillingPaymentContract.Presenter

    /**
     * Filled only by setupArguments. When the fragment has no arguments it stays uninitialized,
     * and any read of it throws.
     */
    lateinit var payment: PaymentFlowData

    /**
     * Set by the ViewStub inflate listener and cleared in onDestroyView. While it is null, every
     * method that writes to the details view silently does nothing.
     */
    private var detailsBinding: ViewTieringConfirmationDetailsBinding? = null

    private var daznFreemiumHeaderBinding: ItemContentHeaderDaznFreeemiumV1Binding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container, savedInstanceState, FragmentGooglePaymentBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before create below, which reads the lateinit payment.
        setupArguments()
        presenter = presenterFactory.create(payment, arguments?.getString("EXTRA_USER_FORM_EMAIL_DATA"))
        presenter.attachView(this)
        setOnClickListeners()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        // The presenter is paused before the fragment's own pause, the reverse of onResume, where
        // it resumes after super.
        presenter.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Both presenters are detached and the stub bindings dropped before super, so no reference
        // to the destroyed views outlives them while the fragment instance itself may be kept.
        presenter.detachView()
        signUpFooterPresenter.detachView()
        detailsBinding = null
        daznFreemiumHeaderBinding = null
        super.onDestroyView()
    }

    override fun setStepHeader(value: String) {
        // ViewBinding makes paymentStepHeader nullable because it is missing from some layout
        // variants, so on those layouts the text is simply not set.
        binding.paymentStepHeader?.text = value
    }

    override fun setHeader(value: String) {
        binding.paymentHeader.text = value
    }

    override fun setDescription(value: String) {
        binding.paymentDescription.setLinkableText(value)
    }

    override fun setDescriptionLinkAction(linkAction: ((LinkType) -> Unit)?) {
        binding.apply {
            paymentDescription.isSaveEnabled = false
            paymentDescription.setOnClickLinkAction(linkAction)
        }
    }

    override fun setChangeButtonAction(action: () -> Unit) {
        // Does nothing until inflateDetailsView has run, because detailsBinding is null before
        // then.
        detailsBinding?.changePlanButton?.setOnClickListener { action() }
    }

    override fun setPurchasePpvNextStepText(text: String?) {
        // A null text hides the line; any non-null text shows the line and sets that text.
        binding.ppvPaymentNextStep?.isVisible = text != null
        binding.ppvPaymentNextStep?.text = text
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
        binding.googleBillingDaznFreemiumContinueButton?.text = text
    }

    override fun showGoogleBillingPaymentView() {
        binding.googleBillingDaznFreemiumContinueButton?.makeGone()
        binding.googleBillingContinueButton.makeVisible()
    }

    override fun showDaznFreemiumGoogleBillingPaymentView() {
        binding.googleBillingContinueButton.makeGone()
        binding.googleBillingDaznFreemiumContinueButton?.makeVisible()
    }

    override fun inflateDetailsView() {
        val stub = binding.tieringDetailsStub
        // The listener is set before inflate so that it captures the binding of the inflated
        // layout.
        stub.setOnInflateListener { _, inflated ->
            detailsBinding = ViewTieringConfirmationDetailsBinding.bind(inflated)
        }
        // A ViewStub leaves its parent once inflated and throws if inflated again, so this check
        // makes repeated calls do nothing.
        if (stub.parent != null) {
            stub.inflate()
        }
    }

    override fun showDetailsView(details: PaymentSubscriptionDetails) {
        detailsBinding?.apply {
            root.makeVisible()
            title.text = details.title
            paymentTotalToday.text = details.paidTodayLabel
            paymentTotalTodayPrice.text = details.paidTodayPrice
            // Inside this apply block, names resolve against the details binding first, so payment
            // here is the binding's view, not the fragment's payment field.
            payment.text = details.paymentLabel
            paymentPrice.text = details.paymentPrice
            nextPayment.text = details.nextPaymentLabel
            nextPaymentPrice.text = details.nextPaymentPrice
            email.text = details.email
            emailGroup.isVisible = details.showEmail
            changePlanButton.text = details.manageButtonText
            changePlanButton.isVisible = details.showChangeButton
            cancelAnytime.text = details.cancelAnytimeLabel
            // Each call builds a new adapter holding the current feature list and replaces the
            // previous adapter.
            moreFeaturesRecycler?.adapter = featuresAdapterFactoryApi.createAdapter(requireContext()).apply {
                submitList(details.viewTypes)
            }
        }
    }

    override fun showTierLegalDetails(details: PaymentSubscriptionDetails) {
        detailsBinding?.tierDescription?.apply {
            isVisible = details.legalTierDescription != null
            text = details.legalTierDescription
        }
    }

    override fun hideDetailsView() {
        detailsBinding?.root?.makeGone()
    }

    override fun showNflLogo(showLogo: Boolean) {
        binding.paymentLogo?.isVisible = showLogo
    }

    override fun disableContinueButton() {
        binding.googleBillingContinueButton.isEnabled = false
        binding.googleBillingContinueProgressbar.makeVisible()
    }

    override fun enableContinueButton() {
        binding.googleBillingContinueButton.isEnabled = true
        binding.googleBillingContinueProgressbar.makeGone()
    }

    override fun disableSwitchButton() {
        detailsBinding?.changePlanButton?.isEnabled = false
    }

    override fun enableSwitchButton() {
        detailsBinding?.changePlanButton?.isEnabled = true
    }

    /**
     * This view shows no add-ons, so the list passed by the presenter is ignored.
     */
    override fun setAddOns(addOns: List<ViewType>) = doNothing()

    override fun attachFooter() {
        binding.footerSignup.setPresenter(signUpFooterPresenter)
    }

    override fun inflateDaznFreemiumHeaderView() {
        val stub = binding.daznFreemiumHeaderStub
        // Same stub pattern as inflateDetailsView: set the listener first, then inflate only while
        // the stub is still attached.
        stub.setOnInflateListener { _, inflated ->
            daznFreemiumHeaderBinding = ItemContentHeaderDaznFreeemiumV1Binding.bind(inflated)
        }
        if (stub.parent != null) {
            stub.inflate()
        }
    }

    override fun setDaznFreemiumHeader(title: String, subtitle: String) {
        daznFreemiumHeaderBinding?.apply {
            root.isVisible = true
            header.isVisible = true
            header.text = title
        }
    }

    override fun setDaznFreemiumFooter() {
        // Hides the standard footer and shows the alternate one. The alternate footer exists only
        // in some layouts, so on the others this call just hides the standard footer.
        binding.footerSignup.makeGone()
        binding.daznFreemiumFooter?.makeVisible()
    }

    override fun handleBackPressed(): Boolean {
        // The presenter alone decides the result; the fragment adds no back handling of its own.
        return presenter.onHardwareBackPressed()
    }

    fun setOnClickListeners() {
        binding.apply {
            // Both continue buttons trigger the same presenter call, so whichever variant is
            // visible continues the purchase in the same way.
            googleBillingContinueButton.setRxClickWithAction(5000L) {
                presenter.onContinueClicked()
            }
            googleBillingDaznFreemiumContinueButton?.setRxClickWithAction(5000L) {
                presenter.onContinueClicked()
            }
        }
    }

    fun setupArguments() {
        arguments?.let {
            // A missing extra makes !! throw NullPointerException, and an object of another type
            // makes the cast throw ClassCastException, so callers must always put PaymentFlowData
            // under this key.
            payment = it.getParcelable<Parcelable>("EXTRA_PAYMENT_FLOW_DATA")!! as PaymentFlowData
        }
    }
}
