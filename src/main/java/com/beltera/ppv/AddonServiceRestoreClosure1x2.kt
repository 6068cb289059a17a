/*
 * Sends restore errors to analytics without a sku id, using an empty string for a null message.
 */
package com.beltera.ppv

import io.reactivex.rxjava3.functions.Consumer

class AddonServiceRestoreClosure1x2(private val service: AddonService) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        service.addonPaymentsAnalyticsSenderApi.onRestoreFailed(null, error.message ?: "")
    }
}
