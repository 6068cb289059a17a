/*
 * Builds a Google Play BillingClient for the given context that sends purchase updates to the
 * supplied listener and has pending purchases enabled.
 */
package com.beltera.payments.implementation

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.beltera.payments.api.GoogleBillingClientFactoryApi
import javax.inject.Inject

class GoogleBillingClientFactory @Inject constructor(): GoogleBillingClientFactoryApi {

    override fun newBillingClient(
        context: Context,
        purchasesUpdatedListener: PurchasesUpdatedListener
    ): BillingClient {
        // Each call builds a new client, which the caller then owns and has to connect.
        return BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }
}
