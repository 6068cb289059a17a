package com.beltera.payments.api

import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.BillingStatus
import com.beltera.payments.api.model.DaznPurchase
import io.reactivex.rxjava3.core.Single

/**
 * Registration is asynchronous; the resulting billing status arrives through the returned Single.
 */
interface RegisterAddonUseCase {

    /**
    Registers an add-on purchase.
     @param purchase The purchase details.
     @param addon The add-on to register.
     */
    fun execute(purchase: DaznPurchase, addon: Addon): Single<BillingStatus>
}
