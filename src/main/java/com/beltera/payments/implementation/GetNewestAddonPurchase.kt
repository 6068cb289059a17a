/*
 * Emits the add-on purchase with the largest purchaseTime after connecting to the payment client
 * and querying its add-on purchases. A failed query emits an empty Optional.
 */
package com.beltera.payments.implementation

import com.beltera.core.Optional
import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payments.api.GetNewestAddonPurchaseUseCase
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetNewestAddonPurchase @Inject constructor(
    private val paymentClientApi: PaymentClientApi
) : GetNewestAddonPurchaseUseCase {

    override fun execute(): Single<Optional<DaznPurchase>> {
        return paymentClientApi.connectToClient()
            .flatMap {
                paymentClientApi
                    .queryAddonPurchases()
                    .map {
                        when (it) {
                            is PaymentPurchaseUpdateStatus.Success -> {
                                // Acknowledgement state is not checked here. With purchase times
                                // 100 and 250, the purchase at 250 is wrapped, and an empty item
                                // list passes null to Optional.of.
                                Optional.of(it.items.maxByOrNull { it.purchaseTime })
                            }
                            is PaymentPurchaseUpdateStatus.Failure -> Optional.Empty()
                        }
                    }
            }
    }
}
