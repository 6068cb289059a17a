package com.beltera.payments.api.model

import android.app.Activity

import com.android.billingclient.api.BillingFlowParams
import com.beltera.payments.api.model.subscription.SubscriptionPurchaseType

import io.reactivex.rxjava3.core.Single

/**
 * A UpdateSubscriptionUseCase responsible for updating a subscription.
 * You can update subscription by choosing product sku code.
 */
interface UpdateSubscriptionUseCase {

    /**
     * Updating product subscription.
     *
     * @param context An activity context.
     * @param skuId The id of product subscription.
     * @param prorationMode The proration mode which determines how this purchase is handled.
     * @param offerTag Specifies the offer tag of the upgrade/downgrade plan.
     * @param purchaseType specifies the user journey
     */
    fun execute(
        context: Activity,
        skuId: String,
        @BillingFlowParams.ProrationMode prorationMode: Int,
        offerTag: String?,
        purchaseType: SubscriptionPurchaseType,
    ): io.reactivex.rxjava3.core.Single<PaymentPurchaseUpdateStatus>
}
