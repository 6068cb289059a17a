/*
 * Routes a user through sign-up and payment by choosing which screen to show in the activity's
 * google_payment_container. The choice depends on the PaymentFlowData flags, whether the device is
 * a TV, the supported payment method type and feature availability. Screens are built by
 * PaymentNavigatorFragmentsBuilder and passed to changeFragment. changeFragment commits a screen
 * only while the activity is resumed; otherwise it parks that screen in
 * pendingFragmentToPerformTransaction, and onResume commits it later. The navigator observes the
 * activity lifecycle from construction until onDestroy, so only one deferred screen is kept, and
 * each later deferred call overwrites the earlier one.
 */
package com.beltera.signup.implementation.payments.googlebilling.services.navigator

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.converters.ErrorConverter
import com.beltera.error.api.errors.GenericDAZNError
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.navigation.api.Navigator
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.openbrowse.api.OpenBrowseStatus
import com.beltera.payments.api.PaymentMethodsApi
import com.beltera.payments.api.model.NoSupportedMethodError
import com.beltera.payments.api.model.SupportedPaymentMethodType
import com.beltera.signup.api.googlebilling.PaymentsNavigator
import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.implementation.R

import javax.inject.Inject

class AndroidPaymentNavigator @Inject constructor(
    private val paymentMethodsApi: PaymentMethodsApi,
    private val navigator: Navigator,
    private val daznErrorConverter: ErrorConverter,
    private val activity: AppCompatActivity,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val openBrowseApi: OpenBrowseApi,
    private val paymentNavigatorFragmentsBuilder: PaymentNavigatorFragmentsBuilder,
    private val environmentApi: EnvironmentApi
) : PaymentsNavigator, DefaultLifecycleObserver {

    /**
     * Holds at most one fragment that is waiting for the activity to resume. It is cleared after a
     * successful commit and in onDestroy.
     */
    var pendingFragmentToPerformTransaction: Fragment? = null

    init {
        // Added observers receive the lifecycle events needed to catch up to the current state, so
        // onResume still fires when the navigator is built after the activity has already resumed.
        activity.lifecycle.addObserver(this)
    }

    override fun startSignUpProcess(
        paymentFlowData: PaymentFlowData,
        hasAcquisitionOffer: Boolean?
    ) {
        // The order of the branches matters: the tier selector wins even without an offer. For
        // example, showTierSelector=true with hasOffer=false opens the tier selector, not the
        // error page. A non-TV device with showPlanSelector set falls through to sign-up.
        when {
            paymentFlowData.showTierSelector -> {
                openTierSelector(
                    paymentFlowData = paymentFlowData,
                    hasAcquisitionOffer = hasAcquisitionOffer
                )
            }
            !paymentFlowData.hasOffer -> {
                showErrorPageForNoPaymentOptions()
            }
            environmentApi.isTv() && paymentFlowData.showPlanSelector -> {
                openSupportedPlanDecision(
                    paymentFlowData = paymentFlowData,
                    isDaznFreemium = paymentFlowData.isDaznFreemium,
                    hasAcquisitionOffer = hasAcquisitionOffer
                )
            }
            else -> {
                openSignUp(paymentFlowData)
            }
        }
    }

    override fun startFreeToViewSignUpProcess(paymentFlowData: PaymentFlowData) {
        openFreeToViewSignUp(paymentFlowData)
    }

    /**
     * Uses the caller's isDaznFreemium rather than paymentFlowData.isDaznFreemium, which the other
     * entry points read.
     */
    override fun openTierSelectorNextStep(
        updatedPaymentFlowData: PaymentFlowData,
        userTokenPresent: Boolean,
        isDaznFreemium: Boolean,
        hasAcquisitionOffer: Boolean?
    ) {
        when {
            // With a token, the user goes to plan selection or straight to billing with no form
            // email. Without one, openTieredPlanSelectorStep applies the offer and TV checks
            // first.
            userTokenPresent -> {
                when {
                    updatedPaymentFlowData.showPlanSelector -> {
                        openSupportedPlanDecision(
                            paymentFlowData = updatedPaymentFlowData,
                            isDaznFreemium = isDaznFreemium,
                            hasAcquisitionOffer = hasAcquisitionOffer
                        )
                    }
                    !updatedPaymentFlowData.showPlanSelector -> {
                        openGoogleBillingPayment(updatedPaymentFlowData, null)
                    }
                }
            }
            !userTokenPresent -> {
                openTieredPlanSelectorStep(
                    paymentFlowData = updatedPaymentFlowData,
                    hasAcquisitionOffer = hasAcquisitionOffer
                )
            }
        }
    }

    override fun openTierSelectorNextStepAsOverlay(
        updatedPaymentFlowData: PaymentFlowData,
        overlayMode: PlanDecisionMode,
        userTokenPresent: Boolean,
        isDaznFreemium: Boolean,
        hasAcquisitionOffer: Boolean?
    ) {
        // On TV with a plan selector, the plan selector opens in the given overlayMode for every
        // mode, always without an email. Only on other devices, or when no plan selector is
        // needed, does the mode pick the route.
        when {
            environmentApi.isTv() && updatedPaymentFlowData.showPlanSelector -> {
                openPlanSelector(
                    overlayMode,
                    updatedPaymentFlowData,
                    null,
                    isDaznFreemium,
                    hasAcquisitionOffer
                )
            }
            else -> {
                when (overlayMode) {
                    PlanDecisionMode.STEP -> {
                        openTierSelectorNextStep(
                            updatedPaymentFlowData,
                            userTokenPresent,
                            isDaznFreemium,
                            hasAcquisitionOffer
                        )
                    }
                    PlanDecisionMode.SIGN_UP_OVERLAY -> {
                        openSignUp(updatedPaymentFlowData)
                    }
                    // The payment overlay still shows plan selection first when showPlanSelector
                    // is set; otherwise it goes directly to billing.
                    PlanDecisionMode.PAYMENT_OVERLAY -> {
                        when {
                            updatedPaymentFlowData.showPlanSelector -> {
                                openPlanDecisionWithPaymentOverlay(
                                    paymentFlowData = updatedPaymentFlowData,
                                    hasAcquisitionOffer = hasAcquisitionOffer
                                )
                            }
                            !updatedPaymentFlowData.showPlanSelector -> {
                                openGoogleBillingPayment(
                                    paymentFlowData = updatedPaymentFlowData,
                                    formEmail = null
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun startPaymentsProcess(
        paymentFlowData: PaymentFlowData,
        hasAcquisitionOffer: Boolean?
    ) {
        // This differs from startSignUpProcess in three ways: hasOffer is checked before the tier
        // selector, the plan selector is not limited to TV, and the fallback is billing rather
        // than sign-up. For example, hasOffer=false with showTierSelector=true opens the error
        // page here.
        when {
            !paymentFlowData.hasOffer ->
                showErrorPageForNoPaymentOptions()

            paymentFlowData.showTierSelector ->
                openTierSelector(
                    paymentFlowData = paymentFlowData,
                    hasAcquisitionOffer = hasAcquisitionOffer
                )

            paymentFlowData.showPlanSelector -> {
                openSupportedPlanDecision(
                    paymentFlowData = paymentFlowData,
                    isDaznFreemium = paymentFlowData.isDaznFreemium,
                    hasAcquisitionOffer = hasAcquisitionOffer
                )
            }

            else ->
                openGoogleBillingPayment(paymentFlowData, null)
        }
    }

    override fun openGoogleBillingPayment(paymentFlowData: PaymentFlowData, formEmail: String?) {
        // GooglePay and Amazon share the same billing fragment. None does not show the error page;
        // it sends the user to guest home or the landing screen through
        // onGoogleBillingPaymentNotSupported.
        when (paymentMethodsApi.getSupportedPaymentMethodType()) {
            SupportedPaymentMethodType.GooglePay,
            SupportedPaymentMethodType.Amazon -> changeFragment(
                paymentNavigatorFragmentsBuilder.buildGoogleBillingPaymentFragment(
                    paymentFlowData = paymentFlowData,
                    formEmail = formEmail
                )
            )
            SupportedPaymentMethodType.None -> onGoogleBillingPaymentNotSupported()
        }
    }

    override fun openPlanSelector(
        mode: PlanDecisionMode,
        paymentFlowData: PaymentFlowData,
        email: String?,
        isDaznFreemium: Boolean,
        hasAcquisitionOffer: Boolean?
    ) {
        // Only a freemium user on a non-TV device gets the bottom sheet. A freemium user on TV
        // reaches shouldShowAcquisitionPlanSelector, which then returns false.
        when {
            isDaznFreemium && !environmentApi.isTv() -> {
                val bottomSheetFragment =
                    paymentNavigatorFragmentsBuilder.buildPlanSelectorBottomSheetFragment(
                        mode = mode,
                        paymentFlowData = paymentFlowData,
                        email = email
                    )
                bottomSheetFragment.dialog?.setCanceledOnTouchOutside(false)
                // A non-cancelable dialog fragment cannot be dismissed with back or by tapping
                // outside, so the user must finish or leave through the sheet itself.
                bottomSheetFragment.isCancelable = false
                // The sheet is shown as a dialog directly through the fragment manager. This
                // bypasses changeFragment, so it is neither deferred until resume nor placed in
                // the payment container.
                bottomSheetFragment.show(
                    activity.supportFragmentManager,
                    bottomSheetFragment.tag
                )
            }
            shouldShowAcquisitionPlanSelector(paymentFlowData, isDaznFreemium, hasAcquisitionOffer) -> {
                changeFragment(
                    paymentNavigatorFragmentsBuilder.buildAcquisitionPlanSelector(
                        mode = mode,
                        paymentFlowData = paymentFlowData,
                        email = email
                    )
                )

            }
            else -> {
                changeFragment(
                    paymentNavigatorFragmentsBuilder.buildPlanSelectorFragment(
                        mode = mode,
                        paymentFlowData = paymentFlowData,
                        email = email
                    )
                )
            }
        }
    }

    /**
     * Worked example: PPV addon on, new UI off and acquisition offers on give
     * featureAvailable=true. With a non-compose activity and no freemium, the result is true.
     * hasAcquisitionOffer=null keeps true, while false turns the result false; true can never turn
     * a false result true.
     */
    private fun shouldShowAcquisitionPlanSelector(
        paymentFlowData: PaymentFlowData,
        isDaznFreemium: Boolean,
        hasAcquisitionOffer: Boolean?
    ): Boolean {
        val featureAvailable =
            isPpvAddonEnabled() && (isNewUiInSignUpFlowEnabled() || isAcquisitionOffersEnabled())
        val flowAllowsIt = !paymentFlowData.isComposeActivity && !isDaznFreemium
        var acquisitionPlanSelectorAvailable = featureAvailable && flowAllowsIt
        // A known acquisition offer flag further restricts the result; null leaves it unchanged
        hasAcquisitionOffer?.let {
            acquisitionPlanSelectorAvailable = acquisitionPlanSelectorAvailable && it
        }
        return acquisitionPlanSelectorAvailable
    }

    /**
     * Always opens the tier selector in STEP mode, unlike
     * openContentTierSelectorWithPaymentOverlay.
     */
    fun openTierSelector(paymentFlowData: PaymentFlowData, hasAcquisitionOffer: Boolean?) {
        changeFragment(
            paymentNavigatorFragmentsBuilder.buildTierSelectorFragment(
                paymentFlowData = paymentFlowData,
                planDecisionMode = PlanDecisionMode.STEP,
                hasAcquisitionOffer = hasAcquisitionOffer
            )
        )
    }

    override fun openSignUp(paymentFlowData: PaymentFlowData) {
        changeFragment(
            paymentNavigatorFragmentsBuilder.buildGooglePaymentSignUpFragment(paymentFlowData)
        )
    }

    /**
     * Builds the same fragment as openSignUp, so free-to-view and regular sign-up differ only in
     * the PaymentFlowData passed.
     */
    override fun openFreeToViewSignUp(paymentFlowData: PaymentFlowData) {
        changeFragment(
            paymentNavigatorFragmentsBuilder.buildGooglePaymentSignUpFragment(paymentFlowData)
        )
    }

    override fun openPlanDecisionWithSignUpOverlay(
        paymentFlowData: PaymentFlowData,
        hasAcquisitionOffer: Boolean?
    ) {
        openPlanSelector(
            PlanDecisionMode.SIGN_UP_OVERLAY,
            paymentFlowData,
            null,
            paymentFlowData.isDaznFreemium,
            hasAcquisitionOffer
        )
    }

    override fun openPlanDecisionWithPaymentOverlay(
        paymentFlowData: PaymentFlowData,
        email: String?,
        hasAcquisitionOffer: Boolean?
    ) {
        openPlanSelector(
            PlanDecisionMode.PAYMENT_OVERLAY,
            paymentFlowData,
            email,
            paymentFlowData.isDaznFreemium,
            hasAcquisitionOffer
        )
    }

    override fun openBuyAddon() {
        changeFragment(paymentNavigatorFragmentsBuilder.buildBuyAddonFragment())
    }

    override fun openContentTierSelectorWithPaymentOverlay(
        paymentFlowData: PaymentFlowData,
        isDaznFreemium: Boolean,
        hasAcquisitionOffer: Boolean?
    ) {
        changeFragment(
            paymentNavigatorFragmentsBuilder.buildTierSelectorFragment(
                paymentFlowData = paymentFlowData,
                planDecisionMode = if (isDaznFreemium) PlanDecisionMode.STEP else PlanDecisionMode.PAYMENT_OVERLAY,
                hasAcquisitionOffer = hasAcquisitionOffer
            )
        )
    }

    private fun onGoogleBillingPaymentNotSupported() {
        // The guest status is set before opening home, so the home activity opens in guest mode.
        // When the feature is not available, the user lands on the landing screen instead.
        if (featureAvailabilityApi.getOpenBrowseWithoutLandingPageAvailability() is Availability.Available) {
            openBrowseApi.setStatus(OpenBrowseStatus.GUEST)
            navigator.openHomeActivity(true)
        } else {
            navigator.openLandingScreen()
        }
    }

    private fun showErrorPageForNoPaymentOptions() {
        val error = NoSupportedMethodError
        // The converted message supplies both the error code shown and the message body.
        val errorMessage = daznErrorConverter.mapToErrorMessage(error)
        navigator.openErrorActivity(errorMessage.codeMessage, errorMessage)
    }

    override fun openSupportedPlanDecision(
        paymentFlowData: PaymentFlowData,
        email: String?,
        isDaznFreemium: Boolean,
        hasAcquisitionOffer: Boolean?
    ) {
        // Unlike openGoogleBillingPayment, an unsupported payment method here leads to the
        // no-payment-options error page. Plan selection always uses STEP mode.
        when (paymentMethodsApi.getSupportedPaymentMethodType()) {
            SupportedPaymentMethodType.GooglePay,
            SupportedPaymentMethodType.Amazon ->
                openPlanSelector(
                    PlanDecisionMode.STEP,
                    paymentFlowData,
                    email,
                    isDaznFreemium,
                    hasAcquisitionOffer
                )
            SupportedPaymentMethodType.None ->
                showErrorPageForNoPaymentOptions()
        }
    }

    override fun openResetPassword(email: String) {
        // Fails before any fragment is built whenever the device is not a TV.
        if (!environmentApi.isTv()) {
            throw Exception("Not supported on other platforms apart from tV")
        }
        val resetPasswordFragment =
            paymentNavigatorFragmentsBuilder.buildResetPasswordFragment(email)
        changeFragment(resetPasswordFragment)
    }

    override fun openAcquisitionGoogleBillingPayment(
        paymentFlowData: PaymentFlowData,
        formEmail: String?
    ) {
        // Mirrors openGoogleBillingPayment, including the None fallback, but builds the
        // acquisition billing fragment.
        when (paymentMethodsApi.getSupportedPaymentMethodType()) {
            SupportedPaymentMethodType.GooglePay,
            SupportedPaymentMethodType.Amazon -> changeFragment(
                paymentNavigatorFragmentsBuilder.buildAcquisitionGoogleBillingPaymentFragment(
                    paymentFlowData = paymentFlowData,
                    formEmail = formEmail
                )
            )
            SupportedPaymentMethodType.None -> onGoogleBillingPaymentNotSupported()
        }
    }

    /**
     * Reached when no user token is present. A missing offer shows the error page; on TV with a
     * plan selector, plan decision comes before sign-up.
     */
    private fun openTieredPlanSelectorStep(
        paymentFlowData: PaymentFlowData,
        hasAcquisitionOffer: Boolean?
    ) {
        when {
            !paymentFlowData.hasOffer ->
                showErrorPageForNoPaymentOptions()

            environmentApi.isTv() && paymentFlowData.showPlanSelector -> {
                openSupportedPlanDecision(
                    paymentFlowData = paymentFlowData,
                    isDaznFreemium = paymentFlowData.isDaznFreemium,
                    hasAcquisitionOffer = hasAcquisitionOffer
                )
            }

            else ->
                openSignUp(paymentFlowData)
        }
    }

    private fun changeFragment(fragment: Fragment) {
        // For example, a call made while the activity is paused stores the fragment, and onResume
        // later commits it. A second call before resuming replaces the first stored fragment.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            replaceCurrentFragmentOrAddToBackStack(fragment)
        } else {
            // Deferred until onResume
            pendingFragmentToPerformTransaction = fragment
        }
    }

    /**
     * Feature flags are read on every call rather than cached, so changes apply to the next
     * navigation.
     */
    private fun isAcquisitionOffersEnabled() =
        featureAvailabilityApi.acquisitionOffersAvailability.isFeatureVisible()

    private fun isNewUiInSignUpFlowEnabled() =
        featureAvailabilityApi.getNewUIInSignUpFlow().isFeatureVisible()

    private fun isPpvAddonEnabled() =
        featureAvailabilityApi.getPpvAddonAvailability().isFeatureVisible()

    override fun openBuySingleAcquisitionAddon() {
        changeFragment(paymentNavigatorFragmentsBuilder.buildBuySingleAcquisitionAddonFragment())
    }

    override fun openBuyMultipleAcquisitionAddon() {
        changeFragment(paymentNavigatorFragmentsBuilder.buildBuyMultipleAcquisitionAddonsFragment())
    }

    override fun closeCurrentScreen(withErrorMessage: Boolean) {
        // The current screen is closed before the error activity opens. The error code comes from
        // GenericDAZNError's human-readable code, and the message comes from the converter.
        navigator.closeCurrentScreen()
        if (withErrorMessage) {
            val error = GenericDAZNError
            val errorMessage = daznErrorConverter.convert(daznError = error)
            navigator.openErrorActivity(
                errorCode = error.errorCode().humanReadableErrorCode(),
                message = errorMessage
            )
        }
    }

    private fun replaceCurrentFragmentOrAddToBackStack(fragment: Fragment) {
        val fm = activity.supportFragmentManager
        // Returns early without clearing the pending field, so a fragment deferred earlier stays
        // pending for the next onResume.
        if (fm.isStateSaved) return
        fm.beginTransaction().apply {
            replace(R.id.google_payment_container, fragment)
            // Only TV keeps the replaced screen on the back stack, so back returns to the previous
            // step there. On other devices the replaced fragment is discarded.
            if (environmentApi.isTv()) {
                addToBackStack(null)
            }
        }.commit()
        // Cleared only after commit was reached, so onResume does not commit the same fragment
        // twice.
        pendingFragmentToPerformTransaction = null
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Commits the screen parked while the activity was not resumed;
        // replaceCurrentFragmentOrAddToBackStack then clears the field.
        pendingFragmentToPerformTransaction?.let { fragment ->
            replaceCurrentFragmentOrAddToBackStack(fragment)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Drops the parked fragment and stops observing, so the navigator no longer tries to
        // commit into the destroyed activity.
        pendingFragmentToPerformTransaction = null
        activity.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }
}
