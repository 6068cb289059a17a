/*
 * Builds a Play Billing BillingClient for a context, wired to the listener that receives purchase
 * updates from the library.
 */
package com.beltera.payments.api

import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener

interface GoogleBillingClientFactoryApi {
    fun newBillingClient(context: Context, purchasesUpdatedListener: PurchasesUpdatedListener): BillingClient
}
