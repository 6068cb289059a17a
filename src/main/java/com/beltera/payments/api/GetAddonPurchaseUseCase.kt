/*
 * Looks up the purchase for one add-on SKU, emitting it in an Optional that may be empty.
 */
package com.beltera.payments.api

import com.beltera.core.Optional
import com.beltera.payments.api.model.DaznPurchase

import io.reactivex.rxjava3.core.Single

interface GetAddonPurchaseUseCase {
    fun execute(addonSkuId: String) : Single<Optional<DaznPurchase>>
}
