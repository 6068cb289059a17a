/*
 * Runs Google Billing subscription registration and reacts to the status it publishes. execute
 * first subscribes to the billing status relay on the main thread, keyed by the caller's
 * subscriber object. Only after that does it either publish a failure itself, when no offer is
 * selected, or start recurring or one-time registration. Each status reaches
 * onSubscriptionCompleted, which sends analytics and calls the listener; a failure also opens the
 * error screen through the navigator. The caller owns the subscription and must dispose it through
 * the scheduler using the same subscriber object.
 */
package com.beltera.signup.implementation.payments.presentation.paymentregistration.presenter

import com.beltera.analytics.api.PerformanceMonitorApi
import com.beltera.analytics.api.events.ErrorEvent
import com.beltera.analytics.api.events.TraceEvent
import com.beltera.error.api.converters.ErrorConverter
import com.beltera.error.api.errors.GenericDAZNError
import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.DAZNError
import com.beltera.extensions.doNothing
import com.beltera.payment.client.BillingError
import com.beltera.payment.client.BillingErrorMessage
import com.beltera.payment.client.GeneralBillingError
import com.beltera.payments.api.BillingStatusDispatcher
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.PaymentsAnalyticsSenderApi
import com.beltera.payments.api.RegisterGoogleBillingOneTimeSubscriptionUseCase
import com.beltera.payments.api.RegisterGoogleBillingSubscriptionUseCase
import com.beltera.payments.api.model.BillingStatus
import com.beltera.payments.api.model.Offer
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.signup.api.date.SignUpDateApi
import com.beltera.signup.api.googlebilling.FinishPaymentsNavigator

import javax.inject.Inject

class CheckPaymentStatusUseCase @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val registerGoogleBillingSubscription: RegisterGoogleBillingSubscriptionUseCase,
    private val billingStatusDispatcher: BillingStatusDispatcher,
    private val paymentFlowApi: PaymentFlowApi,
    private val performanceMonitorApi: PerformanceMonitorApi,
    private val navigator: FinishPaymentsNavigator,
    private val paymentsAnalyticsSenderApi: PaymentsAnalyticsSenderApi,
    private val signUpDateApi: SignUpDateApi,
    private val errorConverter: ErrorConverter,
    private val registerGoogleOneTimeBillingSubscription: RegisterGoogleBillingOneTimeSubscriptionUseCase
) {

    companion object

    /**
     * Callbacks fired from onSubscriptionCompleted after the analytics for that outcome have been
     * sent; on failure the error screen opens right after the failure callback returns.
     */
    interface GoogleBillingRegistrationSubscriptionListener {
        fun onGoogleBillingRegistrationSubscriptionSuccess()

        fun onGoogleBillingRegistrationSubscriptionFailure()
    }

    /**
     * The subscriber is only a key for the scheduler's subscription bookkeeping, and
     * isOneTimeSubscription defaults to false, so callers that omit it take the recurring
     * registration path.
     */
    fun execute(subscriber: Any, listener: GoogleBillingRegistrationSubscriptionListener, isNflFlow: Boolean, isOneTimeSubscription: Boolean = false) {
        val offer = paymentFlowApi.getSelectedOffer()?.offer

        // The subscription is set up before any status is published or registration starts, and
        // relay errors are ignored, so only published statuses drive the outcome.
        scheduler.scheduleOnMainThread(
            observable = billingStatusDispatcher.relay,
            onNextAction = { status -> onSubscriptionCompleted(status, listener, offer, isNflFlow) },
            onErrorAction = { doNothing() },
            subscriber = subscriber
        )

        // A missing offer publishes a failure on the same relay instead of registering, so it
        // reaches the listener and error screen through the normal failure path.
        when {
            offer == null -> {
                billingStatusDispatcher.publish(BillingStatus.BillingFailed(createGeneralBillingError(GenericDAZNError)))
            }
            isOneTimeSubscription -> {
                registerGoogleOneTimeBillingSubscription.execute(offer, isNflFlow)
            }
            isOneTimeSubscription.not() -> {
                registerGoogleBillingSubscription.execute(offer, isNflFlow)
            }
        }
    }

    /**
     * The offer is the one read when execute ran, not re-read here, and it may be null; it goes to
     * the success analytics as is.
     */
    private fun onSubscriptionCompleted(status: BillingStatus, checkPaymentListener: GoogleBillingRegistrationSubscriptionListener, offer: Offer?, isNflFlow: Boolean) {
        when (status) {
            is BillingStatus.BillingSuccess -> {
                paymentsAnalyticsSenderApi.onPaymentRegistered(offer, isNflFlow)
                performanceMonitorApi.stopTrace(TraceEvent.SIGN_UP_GOOGLE_PAYMENT)
                signUpDateApi.setSignUpDateAsNow()
                checkPaymentListener.onGoogleBillingRegistrationSubscriptionSuccess()
            }
            is BillingStatus.BillingFailed -> {
                // Only BillingError carries a debug message; for any other DAZNError the analytics
                // receive null.
                val message = (status.daznError as? BillingError)?.getDebugMessage()
                paymentsAnalyticsSenderApi.onError(ErrorEvent.fromCodeMessage(status.daznError.errorMessage.codeMessage), message)
                checkPaymentListener.onGoogleBillingRegistrationSubscriptionFailure()
                // The listener has already been notified by this point, so any work it does
                // happens before the error screen opens.
                onSubscriptionFailed(status.daznError)
            }
        }
    }

    private fun onSubscriptionFailed(error: DAZNError) {
        navigator.openErrorActivity(error.errorMessage.codeMessage, error.errorMessage, true)
    }

    /**
     * Used only for the missing-offer case: the converted user-facing message is paired with a
     * fixed debug text that the failure branch later reports to analytics.
     */
    private fun createGeneralBillingError(representable: DAZNErrorRepresentable) =
        GeneralBillingError(
            BillingErrorMessage(
                errorConverter.mapToErrorMessage(representable),
                "Missing selected offer"
            )
        )
}
