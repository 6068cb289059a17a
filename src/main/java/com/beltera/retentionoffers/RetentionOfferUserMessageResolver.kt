/*
 * Turns a user message into a retention-offer catalog popup message. A message qualifies only when
 * the catalog popup feature is visible and its id equals the configured message id. The configured
 * segment id and the first subscription purchase's sku are then sent to the offers API, and the
 * result is wrapped as an OpenCatalogPopup. A missing segment, an empty purchase list or an offers
 * error each end in an empty Maybe, not an error.
 */
package com.beltera.retentionoffers

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.messages.Message
import com.beltera.payments.api.GetSubscriptionPurchaseUseCase
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.model.PromotionalOfferContext
import com.beltera.payments.api.model.subscription.SubscriptionPurchaseType
import com.beltera.payments.api.offers.OffersApi
import com.beltera.retentionoffers.api.RetentionOfferFeatureVariablesApi
import com.beltera.retentionoffers.api.RetentionOfferMessage
import com.beltera.retentionoffers.api.RetentionOfferType
import com.beltera.usermessages.UserMessageResolverApi
import com.beltera.usermessages.model.UserMessage
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class RetentionOfferUserMessageResolver @Inject constructor(
    val retentionOfferFeatureVariablesApi: RetentionOfferFeatureVariablesApi,
    val featureAvailabilityApi: FeatureAvailabilityApi,
    val getSubscriptionPurchaseUseCase: GetSubscriptionPurchaseUseCase,
    val offersApi: OffersApi
) : UserMessageResolverApi {

    /**
     * hasGenericUi and uiType are ignored; a null configured id never equals the non-null
     * messageId.
     */
    override fun isSupported(messageId: String, hasGenericUi: Boolean, uiType: String?) =
        retentionOffersEnabled() && messageId == retentionOfferFeatureVariablesApi.getMessageId()

    /**
     * A null hasGenericUI counts as false; a null segment id returns empty before any purchase
     * lookup.
     */
    override fun getMessageToShow(userMessage: UserMessage): Maybe<Message> =
        if (isSupported(userMessage.messageId, userMessage.hasGenericUI == true)) retentionOfferFeatureVariablesApi.getSegmentId()?.let { segmentId ->
            getSubscriptionPurchaseUseCase
                .execute(false, SubscriptionPurchaseType.SubscriptionPurchaseGroup(ProductGroup.DAZN))
                .flatMapMaybe { purchases -> handleSubscriptionPurchaseResponse(userMessage, segmentId, purchases) }
        } ?: Maybe.empty()
        else Maybe.empty()

    /**
     * Only the first purchase's sku is used: with two purchases, the second is ignored.
     */
    fun handleSubscriptionPurchaseResponse(userMessage: UserMessage, segmentId: String, purchases: List<DaznPurchase>): Maybe<Message> = if (purchases.isEmpty()) {
        Maybe.empty()
    } else {
        offersApi
            .getRetentionOffers(
                PromotionalOfferContext.IN_APP_POP_UP,
                segmentId,
                purchases.first().skuId
            )
            .map { retentionOffersModel -> RetentionOfferMessage.OpenCatalogPopup(RetentionOfferType.Catalog(userMessage, retentionOffersModel)) }
            .toMaybe()
            .cast(Message::class.java)
            .onErrorResumeNext {
                // Offer lookup failures are swallowed here, so downstream subscribers see
                // completion without a value.
                Maybe.empty()
            }
    }

    fun retentionOffersEnabled(): Boolean =
        featureAvailabilityApi.catalogPopupAvailability.isFeatureVisible()
}
