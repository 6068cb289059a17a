/*
 * Builds a checkout request body from a store purchase and either an offer or an addon, then posts
 * it to the subscribe endpoint. Both public methods share one private call path, which resolves
 * the endpoint and authorization header, retries HTTP failures and passes any remaining error to
 * the error handler. The payment method and manufacturer string both depend on the environment's
 * origin. The same purchase therefore becomes either an Amazon IAP payload or a Google Billing
 * payload, depending on where the app runs.
 */
package com.beltera.payments.implementation.checkout

import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.BackendService
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.BundleCondition
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.Offer
import com.beltera.payments.implementation.checkout.feed.CheckoutBackendApi
import com.beltera.payments.implementation.error.retryOnHttpException
import com.beltera.payments.implementation.model.checkout.AmazonIapPaymentMethod
import com.beltera.payments.implementation.model.checkout.AmazonIapPaymentPayload
import com.beltera.payments.implementation.model.checkout.CheckoutRequestBody
import com.beltera.payments.implementation.model.checkout.CheckoutRequestPaymentMethod
import com.beltera.payments.implementation.model.checkout.CheckoutResponse
import com.beltera.payments.implementation.model.checkout.CustomProperties
import com.beltera.payments.implementation.model.checkout.GoogleBillingPaymentMethod
import com.beltera.payments.implementation.model.checkout.GoogleBillingRequestPayload
import com.beltera.payments.implementation.model.checkout.ProductBundle
import com.beltera.payments.implementation.model.checkout.ProductItem
import com.beltera.payments.implementation.model.checkout.ProductType
import com.beltera.payments.implementation.model.checkout.PurchaseData
import com.beltera.payments.implementation.model.checkout.PurchaseNestedData
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.signup.api.NFLGamePassBundleApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * Holds only injected vals and no mutable state, so each call reads current values from the
 * environment, session and bundle-selection APIs.
 */
open class CheckoutService @Inject constructor(
    private val endpointProviderApi: EndpointProviderApi,
    private val checkoutApi: CheckoutBackendApi,
    private val apiErrorHandler: ErrorHandlerApi,
    private val environmentApi: EnvironmentApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val nflGamePassBundleApi: NFLGamePassBundleApi
) : CheckoutApi {

    /**
     * The body is built eagerly, as an argument, before anything subscribes, so environment values
     * and the bundle flag are captured when this method is called.
     */
    override fun registerSubscription(purchase: DaznPurchase, offer: Offer): Single<CheckoutResponse> {
        return subscribe(createCheckoutRequestBodyForOffer(offer, purchase))
    }

    override fun registerAddon(purchase: DaznPurchase, addon: Addon): Single<CheckoutResponse> {
        return subscribe(createCheckoutRequestBodyForAddon(addon, purchase))
    }

    /**
     * Single.defer runs the endpoint lookup and the synchronous header read on each subscription,
     * including each resubscription a retry causes, while the request body stays the same object.
     */
    private fun subscribe(requestBody: CheckoutRequestBody): Single<CheckoutResponse> {
        return Single
            .defer {
                checkoutApi.subscribe(
                    endpointProviderApi[Endpoints.SUBSCRIBE],
                    authorizationHeaderApi.getAuthorizationHeaderSynchronously(),
                    requestBody
                )
            }
            .retryOnHttpException(retryAttempts = 3)
            .withErrorHandling(apiErrorHandler, BackendService.Subscribe)
    }

    /**
     * Sends exactly one addon id and a null offerId, and leaves discountRatePlanId, tppOfferId,
     * productBundle and customProperties to the constructor's defaults.
     */
    private fun createCheckoutRequestBodyForAddon(addon: Addon, daznPurchase: DaznPurchase) =
        CheckoutRequestBody(
            billingCountry = null,
            deviceId = environmentApi.deviceGuid,
            giftCode = null,
            manufacturer = getManufacturer(),
            offerId = null,
            addonIds = listOf(addon.id),
            platform = environmentApi.platform,
            paymentMethod = getPaymentMethod(daznPurchase, ProductType.ADDON),
            version = environmentApi.versionName
        )

    private fun createCheckoutRequestBodyForOffer(offer: Offer, daznPurchase: DaznPurchase): CheckoutRequestBody {
        return CheckoutRequestBody(
            billingCountry = null,
            deviceId = environmentApi.deviceGuid,
            giftCode = null,
            manufacturer = getManufacturer(),
            offerId = offer.id,
            addonIds = null,
            platform = environmentApi.platform,
            paymentMethod = getPaymentMethod(daznPurchase, ProductType.SUBSCRIPTION),
            version = environmentApi.versionName,
            discountRatePlanId = offer.discountRatePlanId,
            tppOfferId = offer.tppOfferId,
            productBundle = getBundleParameters(offer),
            customProperties = getCustomProperties()
        )
    }

    private fun getCustomProperties(): CustomProperties =
        CustomProperties(isNflWeeklyCrossSell = nflGamePassBundleApi.isNflBundleSelected)
    
    /**
     * Sends the condition as its enum name and wraps each entitlement set id in a ProductItem.
     * takeIf then discards the whole bundle when the condition is NONE, so an offer with condition
     * NONE and ids [a, b] still yields null.
     */
    private fun getBundleParameters(offer: Offer): ProductBundle? {
        val condition = offer.productBundle.condition.name
        val entitlements = offer.productBundle.ppvEntitlementSetIdList.map {
            ProductItem(it)
        }
        return ProductBundle(condition, entitlements)
            .takeIf { offer.productBundle.condition != BundleCondition.NONE }
    }

    /**
     * The when is exhaustive over Origin with no else branch, so a new origin will not compile
     * until it is handled here. Only the two Amazon origins lowercase the value, turning "Amazon"
     * into "amazon".
     */
    private fun getManufacturer(): String =
        when (environmentApi.origin) {
            Origin.HUAWEI_MOBILE -> environmentApi.manufacturer
            Origin.GOOGLE_MOBILE -> environmentApi.manufacturer
            Origin.AMAZON_MOBILE -> environmentApi.manufacturer.lowercase()
            Origin.GOOGLE_TV -> environmentApi.manufacturer
            Origin.AMAZON_TV -> environmentApi.manufacturer.lowercase()
            Origin.PARTNER -> environmentApi.manufacturer
        }

    /**
     * AMAZON_MOBILE and AMAZON_TV send the purchase's account and receipt ids. Every other origin,
     * including HUAWEI_MOBILE and PARTNER, gets the Google Billing payload built from signature,
     * sku, token and package name.
     */
    private fun getPaymentMethod(daznPurchase: DaznPurchase, productType: ProductType): CheckoutRequestPaymentMethod {
        return when (environmentApi.origin) {
            Origin.AMAZON_MOBILE,
            Origin.AMAZON_TV
            -> AmazonIapPaymentMethod(
                getPaymentPayload = AmazonIapPaymentPayload(
                    amazonUserId = daznPurchase.accountId,
                    receiptId = daznPurchase.receiptId,
                    productType = productType.value
                )
            )
            else -> GoogleBillingPaymentMethod(
                GoogleBillingRequestPayload(
                    PurchaseData(
                        daznPurchase.signature,
                        PurchaseNestedData(
                            daznPurchase.skuId,
                            productType.value,
                            daznPurchase.purchaseToken,
                            daznPurchase.packageName
                        )
                    ),
                    ""
                )
            )
        }
    }

    companion object

}
