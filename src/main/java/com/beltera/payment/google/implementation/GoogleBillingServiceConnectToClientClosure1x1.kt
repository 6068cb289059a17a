/*
 * Turns the billing client's connection callbacks into a Single of PaymentClientConnectionStatus:
 * when setup finishes, it emits Success on an OK response code and Failure otherwise. On
 * disconnection it emits nothing; instead it ends the service's current client and replaces it
 * with a new one from the service.
 */
package com.beltera.payment.google.implementation

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.beltera.payment.client.PaymentClientConnectionStatus
import io.reactivex.rxjava3.core.SingleEmitter

class GoogleBillingServiceConnectToClientClosure1x1(
        private val emitter: SingleEmitter<PaymentClientConnectionStatus>,
        private val service: GoogleBillingService
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // A subscriber that has already disposed gets nothing, so a late setup callback cannot
        // emit into a finished Single.
        if (!emitter.isDisposed) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                emitter.onSuccess(PaymentClientConnectionStatus.Success)
            } else {
                emitter.onSuccess(PaymentClientConnectionStatus.Failure)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        service.billingClient.endConnection()
        service.billingClient = service.createNewBillingClient()
    }
}
