/*
 * Restores a Google Play subscription and turns the result into a login. For Google origins it
 * posts the purchase, the device details and the current authorization header to the restore
 * endpoint. The returned auth token becomes LoginData, which is handed to the login service, and
 * the outcome is reported as Success. Errors in the request chain become Failure values instead of
 * error signals, as do non-Google origins, so callers branch on the response type.
 */
package com.beltera.payments.implementation.restore

import com.beltera.authorization.api.LoginApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.BackendService
import com.beltera.payments.api.RestorePurchaseApi
import com.beltera.payments.api.RestorePurchaseApi.RestoreAndroidPurchaseResponse
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.implementation.model.checkout.ProductType
import com.beltera.payments.implementation.model.checkout.PurchaseData
import com.beltera.payments.implementation.model.checkout.PurchaseNestedData
import com.beltera.payments.implementation.model.checkout.RestoreAndroidPurchaseRequestPayload
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.api.services.login.SignInPojo
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.usersession.api.model.AuthOrigin
import com.beltera.usersession.api.model.AuthResult
import com.beltera.usersession.api.model.LoginData

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class RestorePurchaseService @Inject constructor(
    private val restoreAndroidPurchaseBackendApi: RestoreAndroidPurchaseBackendApi,
    private val loginService: LoginApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val environmentApi: EnvironmentApi,
    private val errorHandlerApi: ErrorHandlerApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi
) : RestorePurchaseApi {

    override fun restorePurchase(purchase: DaznPurchase): Single<RestorePurchaseApi.RestoreAndroidPurchaseResponse> =
        when (environmentApi.origin) {
            // Only these two origins reach the backend. Because the when is used as a value, it
            // must cover every Origin, so adding one requires a branch here.
            Origin.GOOGLE_MOBILE, Origin.GOOGLE_TV -> restore(purchase)
            // These origins get an immediate Failure value rather than an error signal.
            Origin.AMAZON_MOBILE, Origin.AMAZON_TV, Origin.PARTNER, Origin.HUAWEI_MOBILE -> Single.just(RestoreAndroidPurchaseResponse.Failure(Throwable("We cannot restore non google purchases")))
        }

    private fun restore(
        purchase: DaznPurchase
    ):
        Single<RestoreAndroidPurchaseResponse> {
        // Restores always use SUBSCRIPTION. The endpoint, payload and header are read as soon as
        // this method runs, not on subscription. The token from SignInPojo becomes a Success
        // tagged RESTORE_GOOGLE_SUBSCRIPTION, and cast widens its type so later steps may emit a
        // Failure of the same type.
        return restore(purchase, ProductType.SUBSCRIPTION)
            .withErrorHandling(errorHandlerApi, BackendService.RestoreSubscription)
            .map { RestoreAndroidPurchaseResponse.Success(LoginData(it.authToken.token, AuthResult.Unknown(AuthOrigin.RESTORE_GOOGLE_SUBSCRIPTION), true)) }
            .cast(RestoreAndroidPurchaseResponse::class.java)
            .flatMap { response ->
                if (response is RestoreAndroidPurchaseResponse.Success) {
                    // The Success is emitted only after the login service's token update finishes,
                    // and whatever that update yields is replaced by the original response.
                    loginService.handleTokenUpdate(response.loginData.token, response.loginData.result)
                        .map { response }
                } else {
                    Single.just(response)
                }
            }
            .onErrorReturn {
                // Errors from the request, from withErrorHandling or from the token update land
                // here and become a Failure that carries the throwable.
                RestoreAndroidPurchaseResponse.Failure(it)
            }
    }

    /**
     * Only assembles the arguments; the returned Single comes from the backend feed.
     */
    private fun restore(purchase: DaznPurchase, type: ProductType): Single<SignInPojo> {
        return restoreAndroidPurchaseBackendApi.restoreAndroidPurchase(
            getEndpoint(),
            createPayload(purchase, type),
            authorizationHeader
        )
    }

    /**
     * The endpoint is looked up on every restore, so the current endpoint configuration is used.
     */
    private fun getEndpoint() = endpointProviderApi.get(Endpoints.RESTORE_GOOGLE_SUBSCRIPTION)

    private fun createPayload(purchase: DaznPurchase, productType: ProductType): RestoreAndroidPurchaseRequestPayload {
        // Maps the DaznPurchase fields onto the nested purchase record, with the product type sent
        // as its value.
        val purchaseNestedData = PurchaseNestedData(
            productId = purchase.skuId,
            productType = productType.value,
            purchaseToken = purchase.purchaseToken,
            packageName = purchase.packageName
        )
        // The signature travels beside the nested data. The manufacturer is lowercased with
        // Kotlin's locale-independent lowercase(), so for example "SAMSUNG" is sent as "samsung".
        return RestoreAndroidPurchaseRequestPayload(
            PurchaseData(purchase.signature, purchaseNestedData),
            platform = environmentApi.platform,
            version = environmentApi.versionName,
            manufacturer = environmentApi.manufacturer.lowercase(),
            deviceId = environmentApi.deviceGuid
        )
    }

    /**
     * The header is fetched on each access rather than stored, so every restore sends the header
     * current at call time, and a null is passed straight through to the feed.
     */
    private val authorizationHeader: String?
        get() = authorizationHeaderApi.getAuthorizationHeaderSynchronously()

}
