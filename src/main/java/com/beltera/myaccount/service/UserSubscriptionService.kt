/*
 * Fetches the user's subscriptions from a backend, keeps them in two in-memory fields, and saves
 * the raw responses through MyAccountPreferencesApi so that a failed or empty fetch falls back to
 * the last saved copy. refreshSubscriptionData fetches only when at least one of five feature
 * checks is enabled and an authorization header is present. getCurrentSubscription and
 * getSubscriptionType read the saved primary response first and refresh only when nothing is
 * saved, ignoring refresh errors. Private helpers turn a raw response into a Subscription with its
 * payment method, payment plan and type. clear wipes both the saved responses and the fields.
 */
package com.beltera.myaccount.service

import com.beltera.core.Optional
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.BackendService
import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.myaccount.api.UserSubscriptionApi
import com.beltera.myaccount.api.model.PaymentMethodDetails
import com.beltera.myaccount.api.model.Subscription
import com.beltera.myaccount.api.model.SubscriptionPaymentMethod
import com.beltera.myaccount.api.model.SubscriptionPaymentType
import com.beltera.myaccount.api.model.SubscriptionStatus
import com.beltera.myaccount.api.model.SubscriptionTerm
import com.beltera.myaccount.api.model.UserSubscriptionType
import com.beltera.myaccount.feed.UserSubscriptionBackendApi
import com.beltera.myaccount.feed.model.UserSubscriptionResponse
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import javax.inject.Inject

internal class UserSubscriptionService @Inject constructor(
        private val subscriptionBackendApi: UserSubscriptionBackendApi,
        private val endpointProviderApi: EndpointProviderApi,
        private val errorHandlerApi: ErrorHandlerApi,
        private val myAccountPreferencesApi: MyAccountPreferencesApi,
        private val featureAvailabilityApi: FeatureAvailabilityApi,
        private val authorizationHeaderApi: AuthorizationHeaderApi
) : UserSubscriptionApi {

    /**
     * Set by refreshSubscriptionData and getCachedSubscription, and read by
     * getCurrentSubscriptionSynchronously; the Single-based getters read preferences instead.
     */
    private var currentDAZNSubscription: Subscription? = null
    private var currentNFLSubscription: Subscription? = null

    override fun refreshSubscriptionData(): Completable {
        // When all feature checks are off, this completes at once, with no request and no change
        // to the fields.
        if (serviceNotEnabled()) {
            return Completable.complete()
        }

        // An Optional.Empty header completes without fetching and leaves both fields as they were.
        return getAuthorizationHeader()
                .flatMapCompletable { token ->
                    when (token) {
                        is Optional.Value -> {
                            subscriptionBackendApi
                                    .getUserSubscriptionDetails(endpointProviderApi.get(Endpoints.MY_ACCOUNT_WEB_BFF), token.data)
                                    .withErrorHandling(errorHandlerApi, BackendService.MyAccountWebBff)
                                    .doOnSuccess { responses ->
                                        // The DAZN subscription is the one with an empty product group
                                        currentDAZNSubscription = responses.firstOrNull { it.productGroup == "" }
                                                ?.let { subscription ->
                                                    myAccountPreferencesApi.saveSubscriptionResponse(subscription)
                                                    // The response is saved before converting, so a
                                                    // later failed request can rebuild it from
                                                    // preferences. If no response matches, the field
                                                    // takes the previously saved value rather than null.
                                                    subscription.convert()
                                                } ?: myAccountPreferencesApi.getSubscriptionResponse()?.convert()

                                        currentNFLSubscription = responses.firstOrNull { it.productGroup == "NFL" }
                                                ?.let { subscription ->
                                                    myAccountPreferencesApi.saveNFLSubscriptionResponse(subscription)
                                                    // Works like the primary subscription above, but
                                                    // uses its own preferences entry.
                                                    subscription.convert()
                                                } ?: myAccountPreferencesApi.getNFLSubscriptionResponse()?.convert()
                                    }
                                    .doOnError {
                                        // On failure, both fields fall back to the saved
                                        // responses. doOnError does not consume the error, so the
                                        // returned Completable still fails.
                                        currentDAZNSubscription = myAccountPreferencesApi.getSubscriptionResponse()?.convert()
                                        currentNFLSubscription = myAccountPreferencesApi.getNFLSubscriptionResponse()?.convert()
                                    }
                                    .ignoreElement()
                        }
                        is Optional.Empty -> Completable.complete()
                    }
                }
    }

    /**
     * Maps to None only when both the saved lookup and the refresh yield nothing.
     */
    override fun getSubscriptionType(): Single<UserSubscriptionType> = getCurrentSubscription().map {
        when (it) {
            is Optional.Value -> it.data.type
            is Optional.Empty -> UserSubscriptionType.None
        }
    }

    /**
     * When nothing is saved, a refresh runs and onErrorComplete drops any failure. The second
     * getCachedSubscription then reads preferences again, so the result is still Empty if the
     * fetch saved no primary response.
     */
    override fun getCurrentSubscription(): Single<Optional<Subscription>> =
            getCachedSubscription().flatMap { optional ->
                when (optional) {
                    is Optional.Value -> Single.just(optional)
                    is Optional.Empty ->
                        refreshSubscriptionData()
                                .onErrorComplete()
                                .andThen(getCachedSubscription())
                }
            }

    /**
     * Clears both the persisted and in-memory copies, so the next getCurrentSubscription finds
     * nothing and triggers a refresh.
     */
    override fun clear() {
        myAccountPreferencesApi.clearSubscriptionResponse()
        myAccountPreferencesApi.clearNFLSubscriptionResponse()
        currentDAZNSubscription = null
        currentNFLSubscription = null
    }

    /**
     * A blocking read with no network: when the field is null it reads preferences, and it returns
     * null if nothing was saved.
     */
    override fun getCurrentSubscriptionSynchronously(): Subscription? {
        if (currentDAZNSubscription == null) {
            currentDAZNSubscription = getSubscription()
        }
        return currentDAZNSubscription
    }

    /**
     * fromCallable defers the preferences read until subscription. A found value is also stored in
     * the field, so the synchronous getter sees it later.
     */
    private fun getCachedSubscription(): Single<Optional<Subscription>> =
            Single.fromCallable {
                getSubscription()?.let {
                    Optional.Value(it)
                } ?: Optional.Empty()
            }.doOnSuccess {
                when (it) {
                    is Optional.Value -> currentDAZNSubscription = it.data
                    is Optional.Empty -> doNothing()
                }
            }

    /**
     * Converts on every call. Only callers that assign the result to the field keep it cached.
     */
    private fun getSubscription() = myAccountPreferencesApi.getSubscriptionResponse()?.convert()

    /**
     * True only when every one of the five availability checks reports its logic disabled.
     */
    private fun serviceNotEnabled() =
            !featureAvailabilityApi.getTieringAvailability().isLogicEnabled()
                    && !featureAvailabilityApi.ppvSignUpAvailability.isLogicEnabled()
                    && !featureAvailabilityApi.myAccountLightAvailability.isLogicEnabled()
                    && !featureAvailabilityApi.cancellationPopupAvailability.isLogicEnabled()
                    && !featureAvailabilityApi.catalogPopupAvailability.isLogicEnabled()

    private fun getAuthorizationHeader(): Single<Optional<String>> = authorizationHeaderApi.getAuthorizationHeader()

    private fun UserSubscriptionResponse.convert(): Subscription {
        val term = SubscriptionTerm.fromString(activePass?.subscriptionTerm)
        // A missing payment method type is passed on as an empty string, not null.
        val type = SubscriptionPaymentType.fromString(paymentMethod?.type ?: "")

        // Missing provider, card type and currency become empty strings, and a missing gift-code
        // flag becomes false. Price and card mask stay null when absent.
        val paymentMethodDetails = PaymentMethodDetails(
                provider = paymentMethod?.details?.provider ?: "",
                creditCardMaskNumber = paymentMethod?.details?.creditCardMaskNumber,
                creditCardType = paymentMethod?.details?.creditCardType ?: "",
                paymentPlan = formPaymentPlan(activePass?.period, term),
                price = activePass?.price?.toFloat(),
                currency = activePass?.currency ?: "",
                term = term,
                currentPaymentMethodGiftCode = currentPaymentMethodGiftCode ?: false)

        val subscriptionMethod = SubscriptionPaymentMethod(
                type = type,
                details = paymentMethodDetails)

        return Subscription(
                id = id,
                startDate = startDate ?: "",
                nextPaymentDate = nextPaymentDate ?: "",
                status = SubscriptionStatus.fromString(status),
                paymentMethod = subscriptionMethod,
                type = subscriptionMethod.toSubscriptionType())
    }

    /**
     * Every non-external payment type maps to Other, carrying that type's own string. Only
     * EXTERNAL looks at the provider.
     */
    private fun SubscriptionPaymentMethod.toSubscriptionType() =
            when (type) {
                SubscriptionPaymentType.CREDIT_CARD,
                SubscriptionPaymentType.CREDIT_CARD_REFERENCE_TRANSACTION,
                SubscriptionPaymentType.PAY_PAL,
                SubscriptionPaymentType.BANK_TRANSFER,
                SubscriptionPaymentType.OTHER -> UserSubscriptionType.Other(type.type)
                SubscriptionPaymentType.EXTERNAL -> {
                    // An exact, case-sensitive match. Any other provider, including an empty one,
                    // becomes Other with that provider string.
                    when (details.provider) {
                        "Google" -> UserSubscriptionType.NativeGoogle
                        else -> UserSubscriptionType.Other(details.provider)
                    }
                }
            }

    /**
     * Example: period "MONTH" with term TERMED gives INSTALMENTS, and with any other or null term
     * it gives MONTHLY. "Annual" gives ANNUAL whatever the term, and a null or unrecognised period
     * gives null.
     */
    private fun formPaymentPlan(period: String?, term: SubscriptionTerm?): PaymentPlan? {
        // Locale.ROOT keeps the lowercase comparison independent of the device locale.
        val planValue = period?.lowercase(Locale.ROOT)
        return when (planValue) {
            "month" -> {
                when {
                    term == SubscriptionTerm.TERMED -> PaymentPlan.INSTALMENTS
                    else -> PaymentPlan.MONTHLY
                }
            }
            "annual" -> PaymentPlan.ANNUAL
            else -> null
        }
    }
}
