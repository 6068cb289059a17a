/*
 * Starts an add-on purchase for one SKU from an Activity and emits its outcome once.
 */
package com.beltera.payments.api

import android.app.Activity

import com.beltera.payments.api.model.AddonPurchaseStatus

import io.reactivex.rxjava3.core.Single

interface BuyAddonUseCase {
    fun execute(activity: Activity, addonSkuId: String): Single<AddonPurchaseStatus>
}
