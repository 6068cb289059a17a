/*
 * Contract for a billing client whose lookups, purchases and connection attempts each return an
 * RxJava Single emitting one status value. Sealed results let callers branch on Success or
 * Failure, and two getters supply ready-made errors for payment failures and unavailable items.
 */
package com.beltera.payment.client.api

import android.app.Activity
import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.payment.client.ExternalSourceSystemData
import com.beltera.payment.client.ItemForPurchaseStatus
import com.beltera.payment.client.PaymentClientConnectionStatus
import com.beltera.payment.client.PaymentPurchaseStatus
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.ItemToPurchase
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.payments.api.model.PurchaseExtraInfo
import io.reactivex.rxjava3.core.Single

interface PaymentClientApi {

    /**
     * Takes product ids and emits Success with matching items, or Failure.
     */
    fun querySubscriptionsForPurchase(skuList: List<String>): Single<ItemForPurchaseStatus>

    fun queryAddonsForPurchase(skuList: List<String>): Single<ItemForPurchaseStatus>

    fun queryPurchases(): Single<PaymentPurchaseUpdateStatus>

    fun queryAddonPurchases(): Single<PaymentPurchaseUpdateStatus>

    fun purchase(
        itemToPurchase: ItemToPurchase,
        activity: Activity,
        daznId: String?
    ): Single<PaymentPurchaseStatus>

    /**
     * Replaces the purchase identified by oldSkuPurchaseToken; prorationMode is a plain Int code.
     */
    fun update(
        itemToPurchase: ItemToPurchase,
        activity: Activity,
        userExtraInfo: PurchaseExtraInfo,
        oldSkuPurchaseToken: String,
        prorationMode: Int
    ): Single<PaymentPurchaseStatus>

    /**
     * Returns nothing, so callers get no completion or error signal.
     */
    fun fulfillSubscription(purchase: DaznPurchase)

    fun connectToClient(): Single<PaymentClientConnectionStatus>

    fun observePurchaseUpdates(): Single<PaymentPurchaseUpdateStatus>

    /**
     * Synchronous, unlike the query methods.
     */
    fun getExternalProviderData(): ExternalSourceSystemData

    fun getPaymentError(): DAZNErrorRepresentable

    fun getItemUnavailableError(): DAZNErrorRepresentable
}
