/*
 * Tries to sign the user in silently by restoring a Google Play subscription. Unless a skip
 * condition holds, it connects the billing client, queries purchases and restores the first one
 * through RestorePurchaseApi, which may return new login data. A stopwatch is started when the
 * chain is subscribed and stopped when the restore result arrives, so the reported elapsed time
 * covers connect, query and restore. Every skip, empty result, failure status or error falls back
 * to a response that carries the unchanged current login data.
 */
package com.beltera.payments.implementation

import com.beltera.authorization.api.analytics.SignInAnalyticsSenderApi
import com.beltera.datetime.api.StopwatchApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.error.api.model.DAZNError
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payments.api.PaymentsAnalyticsSenderApi
import com.beltera.payments.api.RestorePurchaseApi
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.payments.api.model.SubscriptionReportingData
import com.beltera.payments.implementation.model.signin.SignInWithGooglePlayResponse
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AutoSignInWithGooglePlaySubscriptionUseCase @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val autoLoginService: AutologinApi,
    private val googleBillingApi: PaymentClientApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val restorePurchaseApi: RestorePurchaseApi,
    private val signInAnalyticsSenderApi: SignInAnalyticsSenderApi,
    private val paymentsAnalyticsSenderApi: PaymentsAnalyticsSenderApi,
    private val stopwatchApi: StopwatchApi,
    private val environmentApi: EnvironmentApi
) {

    fun execute(currentLoginData: LoginData): Single<SignInWithGooglePlayResponse> {
        // When a skip condition holds, the billing client and the stopwatch are never touched.
        return if (userUnableToRestoreGooglePurchases(currentLoginData)) {
            Single.just(SignInWithGooglePlayResponse(currentLoginData))
        } else {
            // The value emitted by connectToClient is ignored; it only gates the purchase query.
            googleBillingApi.connectToClient()
                .doOnSubscribe { stopwatchApi.start() }
                .flatMap {
                    queryGoogleBillingPurchases()
                        .observeOn(scheduler.subscribeOnScheduler())
                        .subscribeOn(scheduler.observeOnScheduler())
                }
                .flatMap {
                    // A Failure status from the query is not an error, so it maps straight to the
                    // unchanged login data.
                    when(it) {
                        is PaymentPurchaseUpdateStatus.Success -> restoreUserTokenFromFirstPurchase(it.items, currentLoginData)
                            .observeOn(scheduler.observeOnScheduler())
                        is PaymentPurchaseUpdateStatus.Failure -> Single.just(SignInWithGooglePlayResponse(currentLoginData))
                    }
                }
        }.onErrorReturn {
            SignInWithGooglePlayResponse(currentLoginData)
        }
    }

    /**
     * The checks short-circuit in order: once the user signed out manually, the later conditions
     * are not evaluated. Login data already read from disk, Play Billing being NotAvailable, or
     * running on one of the three listed origins also skips the restore.
     */
    private fun userUnableToRestoreGooglePurchases(currentLoginData: LoginData) =
        autoLoginService.isUserSignedOutManually()
            || currentLoginData.validLoginDataReadFromDisk
            || featureAvailabilityApi.googlePlayBillingAvailability is Availability.NotAvailable
            || environmentApi.origin.isIn(Origin.AMAZON_TV, Origin.AMAZON_MOBILE, Origin.HUAWEI_MOBILE)

    /**
     * Only the first purchase is restored and the rest are ignored. An empty list returns the
     * current login data without sending analytics, and the stopwatch is not stopped on that path.
     */
    private fun restoreUserTokenFromFirstPurchase(
        userPurchases: List<DaznPurchase>,
        currentLoginData: LoginData
    )
        : Single<SignInWithGooglePlayResponse> =
        if (userPurchases.isEmpty()) {
            Single.just(SignInWithGooglePlayResponse(currentLoginData))
        } else {
            val firstPurchase = userPurchases.first()
            // doOnSuccess runs before map, so analytics are sent for both Success and Failure
            // restore results.
            restorePurchaseApi.restorePurchase(firstPurchase)
                    .doOnSuccess { handleSubscriptionRestore ->
                        handleSubscriptionRestore.sendRestoreSubscriptionAnalytics(currentLoginData)
                    }
                .map {
                    when (it) {
                        is RestorePurchaseApi.RestoreAndroidPurchaseResponse.Success -> SignInWithGooglePlayResponse(it.loginData)
                        is RestorePurchaseApi.RestoreAndroidPurchaseResponse.Failure -> handleRestoreFailure(currentLoginData, firstPurchase)
                    }
                }
        }

    /**
     * The second argument is true only for an unacknowledged purchase; for example, isAcknowledged
     * = false gives true.
     */
    private fun handleRestoreFailure(currentLoginData: LoginData, purchase: DaznPurchase): SignInWithGooglePlayResponse =
        SignInWithGooglePlayResponse(currentLoginData, !purchase.isAcknowledged)

    private fun queryGoogleBillingPurchases(): Single<PaymentPurchaseUpdateStatus> = googleBillingApi.queryPurchases()

    private fun RestorePurchaseApi.RestoreAndroidPurchaseResponse.sendRestoreSubscriptionAnalytics(oldLoginData: LoginData) {
        // The stopwatch must be stopped before its elapsed time is read.
        stopwatchApi.stop()
        val elapsedTimeInSeconds = stopwatchApi.getElapsedTimeInSeconds()

        when (this) {
            is RestorePurchaseApi.RestoreAndroidPurchaseResponse.Success -> {
                signInAnalyticsSenderApi.onSignInResultSuccessfulByRestore(elapsedTimeInSeconds)
                paymentsAnalyticsSenderApi.onSubscriptionRestoreSuccess()
                // Reports the token from before the restore together with the token returned by
                // it, so the two can be related.
                paymentsAnalyticsSenderApi.onSubscriptionAppEvent(SubscriptionReportingData.Restore(oldLoginData.token, this.loginData.token), false)
            }
            is RestorePurchaseApi.RestoreAndroidPurchaseResponse.Failure -> {
                // An error code is passed only when the throwable is a DAZNError; otherwise null
                // is sent.
                signInAnalyticsSenderApi.onSignInResultUnsuccessfulByRestore((this.throwable as? DAZNError)?.errorMessage?.errorCode, elapsedTimeInSeconds)
                // A throwable with no message is reported as an empty string.
                paymentsAnalyticsSenderApi.onSubscriptionRestoreFailed(this.throwable.message.orEmpty())
            }
        }
    }
}
