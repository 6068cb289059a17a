/*
 * Tests that BuySubscription ends with the purchase update the payment client emits, even when
 * that update arrives during the purchase call itself. The client stub connects, lists one
 * subscription and, inside purchase, pushes a Failure before reporting the purchase as started.
 */
package com.beltera.payments.implementation

import com.beltera.payment.client.ItemForPurchaseStatus
import com.beltera.payment.client.PaymentClientConnectionStatus
import com.beltera.payment.client.PaymentPurchaseStatus
import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payments.api.model.ItemToPurchase
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.testing.answering
import com.beltera.testing.instanceWith
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Test

class BuySubscriptionTest {

    @Test
    fun `a purchase flow the Play Store refuses as soon as it is launched ends with that refusal`() {
        // A PublishSubject drops what it emits before anyone subscribes. The Failure sent inside
        // purchase reaches the result only if observePurchaseUpdates is subscribed before purchase
        // runs.
        val updates = PublishSubject.create<PaymentPurchaseUpdateStatus>()
        val client = answering<PaymentClientApi>(
            "connectToClient" to Single.just(PaymentClientConnectionStatus.Success),
            "querySubscriptionsForPurchase" to Single.just(ItemForPurchaseStatus.Success(listOf(ItemToPurchase.Amazon(null, null, null, "nfl.gb.annual", null)))),
            "purchase" to Single.fromCallable { updates.onNext(PaymentPurchaseUpdateStatus.Failure(1)); PaymentPurchaseStatus.Success },
            "observePurchaseUpdates" to updates.firstOrError(),
        )
        // Both schedulers are trampoline, so the whole chain runs on the test thread and the value
        // is there when test() returns.
        val scheduler = answering<ApplicationScheduler>("subscribeOnScheduler" to Schedulers.trampoline(), "observeOnScheduler" to Schedulers.trampoline())
        // The third dependency answers getSku with the same id the client lists for purchase.
        BuySubscription(client, answering(), answering("getSku" to "nfl.gb.annual"), scheduler, answering(), answering())
            .execute(instanceWith(), null).test().assertValue(PaymentPurchaseUpdateStatus.Failure(1))
    }
}
