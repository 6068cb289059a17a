/*
 * Turns a billing purchase update into refreshed login data by restoring the first purchased item
 * and passing the result to the login layer's token handling. shouldRegisterCurrentPurchase is the
 * gate for this, and it checks billing availability, where the login data came from, the token's
 * user status and the app origin. restoreSubscriptionIfNeeded sends analytics for each restore
 * response before mapping it. A failed restore, a Failure update or an empty item list keeps the
 * previous login data instead of producing an error.
 */
package com.beltera.payments.implementation

import com.beltera.authorization.api.LoginApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.payments.api.BaseRegisterSubscriptionOnceApi
import com.beltera.payments.api.PaymentsAnalyticsSenderApi
import com.beltera.payments.api.RestorePurchaseApi
import com.beltera.payments.api.RestorePurchaseApi.RestoreAndroidPurchaseResponse
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.payments.api.model.SubscriptionReportingData
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.usersession.api.model.LoginData
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class BaseRegisterSubscriptionOnceService @Inject constructor(
    val tokenParserApi: TokenParserApi,
    val featureAvailabilityApi: FeatureAvailabilityApi,
    val loginApi: LoginApi,
    val restorePurchaseApi: RestorePurchaseApi,
    val paymentsAnalyticsSenderApi: PaymentsAnalyticsSenderApi,
    val environmentApi: EnvironmentApi,
) : BaseRegisterSubscriptionOnceApi {

    override fun subscribeIfPurchaseExists(
        status: PaymentPurchaseUpdateStatus,
        oldLoginData: LoginData,
        isNflFlow: Boolean,
    ): Single<LoginData> =
        when (status) {
            is PaymentPurchaseUpdateStatus.Success ->
                if (status.items.isEmpty())
                    // An empty successful update has nothing to restore, so the old login data is
                    // emitted and handleTokenUpdate is never called.
                    Single.just(oldLoginData)
                else {
                    // Only the first item is restored and any further items are ignored. The
                    // resulting login data is then passed to handleTokenUpdate, even when a failed
                    // restore has fallen back to oldLoginData.
                    restoreSubscriptionIfNeeded(status.items.first(), oldLoginData, isNflFlow)
                        .flatMap { loginApi.handleTokenUpdate(it.token, it.result) }
                }
            is PaymentPurchaseUpdateStatus.Failure ->
                Single.just(oldLoginData)
        }

    /**
     * All four conditions must hold. Because && short-circuits, the token is parsed only when
     * billing is available and the login data was read from disk. For example, a valid on-disk
     * token whose status is neither PARTIAL nor FROZEN yields false before the origin is checked.
     */
    override fun shouldRegisterCurrentPurchase(oldLoginData: LoginData) =
        featureAvailabilityApi.googlePlayBillingAvailability is Availability.Available
            && oldLoginData.validLoginDataReadFromDisk
            && isUserStatusMatchAtLeastOneOf(oldLoginData, AuthTokenUserStatus.PARTIAL, AuthTokenUserStatus.FROZEN)
            && environmentApi.origin.isIn(Origin.GOOGLE_MOBILE, Origin.GOOGLE_TV)

    override fun restoreSubscriptionIfNeeded(
        purchaseToRestore: DaznPurchase,
        oldLoginData: LoginData,
        isNflFlow: Boolean,
    ): Single<LoginData> = restorePurchaseApi.restorePurchase(purchaseToRestore)
        .doOnSuccess { sendRestoreSubscriptionAnalytics(it, oldLoginData, isNflFlow) }
        // A failed restore keeps the previous login data
        .map {
            // doOnSuccess runs before this mapping, so analytics receives the raw response with
            // its error details, while downstream only receives LoginData.
            when (it) {
                is RestoreAndroidPurchaseResponse.Success -> it.loginData
                is RestoreAndroidPurchaseResponse.Failure -> oldLoginData
            }
        }

    /**
     * The statuses are compared with the status taken from the parsed token. If parseToken returns
     * null, contains(null) finds no match, so the method returns false.
     */
    fun isUserStatusMatchAtLeastOneOf(oldLoginData: LoginData, vararg acceptableStatusesToRegisterSubscription: AuthTokenUserStatus): Boolean {
        val token = tokenParserApi.parseToken(oldLoginData.token)
        return acceptableStatusesToRegisterSubscription.contains(token?.userstatus)
    }

    fun sendRestoreSubscriptionAnalytics(
        result: RestoreAndroidPurchaseResponse,
        oldLoginData: LoginData,
        isNflFlow: Boolean,
    ) {
        when (result) {
            is RestoreAndroidPurchaseResponse.Success -> {
                paymentsAnalyticsSenderApi.onSubscriptionRestoreSuccess()
                paymentsAnalyticsSenderApi.onSubscriptionAppEvent(
                    SubscriptionReportingData.Restore(oldLoginData.token, result.loginData.token),
                    isNflFlow,
                )
            }
            is RestoreAndroidPurchaseResponse.Failure -> {
                // A throwable without a message is reported as an empty string, so the analytics
                // call always receives a non-null reason.
                paymentsAnalyticsSenderApi.onSubscriptionRestoreFailed(result.throwable.message ?: "")
            }
        }
    }
}
