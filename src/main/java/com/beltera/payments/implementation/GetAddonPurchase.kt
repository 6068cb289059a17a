/*
 * Finds the unacknowledged purchase for one add-on SKU and emits it wrapped in an Optional, or
 * emits an empty Optional. The client must be connected before purchases are queried, so the query
 * is chained after connectToClient with flatMap.
 */
package com.beltera.payments.implementation

import com.beltera.core.Optional
import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payments.api.GetAddonPurchaseUseCase
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetAddonPurchase @Inject constructor(
    private val googleBillingApi: PaymentClientApi
) : GetAddonPurchaseUseCase {

    override fun execute(addonSkuId: String): Single<Optional<DaznPurchase>> =
        if (addonSkuId.isEmpty()) {
            // An empty SKU id returns at once and never touches the billing client.
            Single.fromCallable { Optional.Empty() }
        } else {
            googleBillingApi
                .connectToClient()
                .flatMap {
                    googleBillingApi
                        .queryAddonPurchases()
                        .map {
                            when (it) {
                                is PaymentPurchaseUpdateStatus.Failure -> Optional.Empty()
                                is PaymentPurchaseUpdateStatus.Success -> {
                                    val foundAddonPurchase = it.items.firstOrNull { item -> item.skuId == addonSkuId }
                                    when {
                                        foundAddonPurchase == null -> Optional.Empty()
                                        // An acknowledged purchase counts as not found, so only
                                        // purchases that still need acknowledging are emitted. A
                                        // failed query also gives an empty Optional.
                                        foundAddonPurchase.isAcknowledged -> Optional.Empty()
                                        else -> Optional.of(foundAddonPurchase)
                                    }
                                }
                            }
                        }
                }
        }
}
