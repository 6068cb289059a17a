/*
 * Maps an optional purchase to a restore result for one addon fixed at construction: an empty
 * purchase yields RequirementsNotMet, and a present one is logged as a restore start.
 */
package com.beltera.ppv

import com.beltera.core.Optional
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.ppv.restore.RestoreAddonPurchaseStatus
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class AddonServiceRestoreClosure2x1(private val service: AddonService,
                                   private val addon: Addon) : Function<Optional<DaznPurchase>, SingleSource<out RestoreAddonPurchaseStatus>> {
    override fun apply(purchase: Optional<DaznPurchase>): SingleSource<out RestoreAddonPurchaseStatus> {
        return when (purchase) {
            is Optional.Empty -> Single.just(RestoreAddonPurchaseStatus.RequirementsNotMet)
            is Optional.Value -> {
                service.addonPaymentsAnalyticsSenderApi.onRestoreStarted(purchase.data.skuId)
                // A present purchase is registered against the held addon, and the service's
                // result becomes this step's output.
                service.registerPurchase(purchase.data, addon)
            }
        }
    }
}
