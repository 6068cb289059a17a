/*
 * Maps an optional purchase to a restore result in an RxJava chain: an empty one yields
 * RequirementsNotMet at once, and a present one is restored through the service's offer-item path.
 */
package com.beltera.ppv

import com.beltera.core.Optional
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.ppv.restore.RestoreAddonPurchaseStatus
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class AddonServiceRestoreClosure1x1(private val service: AddonService) : Function<Optional<DaznPurchase>, SingleSource<out RestoreAddonPurchaseStatus>> {
    override fun apply(purchase: Optional<DaznPurchase>): SingleSource<out RestoreAddonPurchaseStatus> {
        return when (purchase) {
            is Optional.Empty -> Single.just(RestoreAddonPurchaseStatus.RequirementsNotMet)
            is Optional.Value -> {
                // Analytics gets the purchase's sku id before the restore source is created.
                service.addonPaymentsAnalyticsSenderApi.onRestoreStarted(purchase.data.skuId)
                service.restoreAddonBasedOnOfferItems(purchase.data)
            }
        }
    }
}
