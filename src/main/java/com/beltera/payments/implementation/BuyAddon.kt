/*
 * Buys a single add-on SKU through the payment client and emits its resulting AddonPurchaseStatus.
 * The chain connects to the client, queries the SKU, picks the matching item and launches the
 * purchase flow while listening for purchase updates. It then looks for the SKU in the update that
 * arrives. Each failure step raises a GeneralBillingError that pairs a converted user-facing
 * message with a fixed debug text. The trailing operator, which is given errorHandlerApi and
 * AddonPurchaseStatus::Failure, turns errors in the chain into a Failure status.
 */
package com.beltera.payments.implementation

import android.app.Activity

import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.converters.ErrorConverter
import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.payment.client.BillingErrorMessage
import com.beltera.payment.client.GeneralBillingError
import com.beltera.payment.client.ItemForPurchaseStatus
import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payments.api.BuyAddonUseCase
import com.beltera.payments.api.model.AddonPurchaseStatus
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.scheduler.onDAZNErrorReturn
import com.beltera.session.api.token.TokenExtractorApi

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class BuyAddon @Inject constructor(
    val paymentClientApi: PaymentClientApi,
    val tokenExtractor: TokenExtractorApi,
    val scheduler: ApplicationScheduler,
    val errorConverter: ErrorConverter,
    val errorHandlerApi: ErrorHandlerApi,
) : BuyAddonUseCase {

    /**
     * These strings become debugMessage values only, and the shown user-facing text always comes
     * from errorConverter.
     */
    companion object {
        const val ERROR_EMPTY_ADD_ID = "addonSkuId can not be empty"
        const val ERROR_COULD_NOT_FIND_SELECTED = "could not find selected sku"
        const val ERROR_COULD_NOT_FIND_PURCHASE = "could not find purchase for selected sku"
    }

    /**
     * The Single is intended to emit a status rather than fail, because both the early return and
     * the trailing error operator produce Failure values.
     */
    override fun execute(
        activity: Activity,
        addonSkuId: String,
    ): Single<AddonPurchaseStatus> {
        // An empty id returns Failure immediately without connecting to the client. Unlike the
        // later steps, it uses the general payment error rather than the item-unavailable error.
        if (addonSkuId.isEmpty()) {
            return Single.just(
                AddonPurchaseStatus.Failure(
                    createGeneralBillingError(paymentClientApi.getPaymentError(), ERROR_EMPTY_ADD_ID),
                ),
            )
        }
        // The token is read once before the chain starts. Its user may be null, and that null is
        // passed to purchase unchanged.
        val extractedToken = tokenExtractor.extractToken()
        // Inside run, connectToClient, queryAddonsForPurchase, observePurchaseUpdates and purchase
        // resolve on paymentClientApi. After the purchase, a Success update that lacks addonSkuId,
        // or any Failure update, throws ERROR_COULD_NOT_FIND_PURCHASE inside map, so the trailing
        // operator turns it into Failure.
        return paymentClientApi.run {
            connectToClient()
                .flatMap {
                    // The reply is still searched by skuId because it may hold no matching entry.
                    // A missing match and a Failure status both become the same
                    // ERROR_COULD_NOT_FIND_SELECTED error.
                    queryAddonsForPurchase(listOf(addonSkuId))
                        .flatMap { itemToPurchaseStatus ->
                            when (itemToPurchaseStatus) {
                                is ItemForPurchaseStatus.Success ->
                                    itemToPurchaseStatus.items.find { addon -> addon.skuId == addonSkuId }
                                        ?.let { purchase ->
                                            Single.just(purchase)
                                        } ?: Single.error(
                                        createGeneralBillingError(
                                            paymentClientApi.getItemUnavailableError(),
                                            ERROR_COULD_NOT_FIND_SELECTED,
                                        ),
                                    )
                                is ItemForPurchaseStatus.Failure -> Single.error(
                                    createGeneralBillingError(
                                        paymentClientApi.getItemUnavailableError(),
                                        ERROR_COULD_NOT_FIND_SELECTED,
                                    ),
                                )
                            }
                        }
                }
                .observeOn(scheduler.subscribeOnScheduler())
                .flatMap { skuDetails ->
                    // The purchase call's own result is discarded; the outcome comes from the next
                    // purchase update, observed before the flow is launched.
                    observePurchaseUpdates().zipWith(purchase(skuDetails, activity, extractedToken?.user)) { update, _ -> update }
                }
                .observeOn(scheduler.subscribeOnScheduler())
                .map<AddonPurchaseStatus> { success ->
                    when (success) {
                        is PaymentPurchaseUpdateStatus.Success ->
                            AddonPurchaseStatus.Success(
                                success.items.find { addon -> addon.skuId == addonSkuId } ?: throw createGeneralBillingError(
                                    paymentClientApi.getItemUnavailableError(),
                                    ERROR_COULD_NOT_FIND_PURCHASE,
                                ),
                            )

                        is PaymentPurchaseUpdateStatus.Failure -> throw createGeneralBillingError(
                            paymentClientApi.getItemUnavailableError(),
                            ERROR_COULD_NOT_FIND_PURCHASE,
                        )
                    }
                }
        }.onDAZNErrorReturn(errorHandlerApi, AddonPurchaseStatus::Failure)
    }

    /**
     * The representable is mapped through errorConverter into the displayed errorMessage, while
     * the raw message is kept as debugMessage. For example, an empty id yields the converted
     * payment error alongside "addonSkuId can not be empty".
     */
    fun createGeneralBillingError(
        representable: DAZNErrorRepresentable,
        message: String,
    ) = GeneralBillingError(
        BillingErrorMessage(
            errorMessage = errorConverter.mapToErrorMessage(representable),
            debugMessage = message,
        ),
    )
}
