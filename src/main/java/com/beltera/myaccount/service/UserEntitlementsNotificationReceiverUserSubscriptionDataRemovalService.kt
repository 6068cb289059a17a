/*
 * Subscribes to entitlement-change notifications and calls userSubscriptionApi.clear() for each
 * one, on the scheduler's subscribeOn scheduler. The returned Completable completes when
 * scheduleWithoutDispose returns. onErrorComplete turns any error thrown while setting up the
 * subscription into completion.
 */
package com.beltera.myaccount.service

import com.beltera.myaccount.api.UserSubscriptionApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.user.UserEntitlementsNotificationReceiverApi
import com.beltera.session.api.user.UserEntitlementsNotifierApi
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class UserEntitlementsNotificationReceiverUserSubscriptionDataRemovalService @Inject constructor(
    private val userEntitlementsNotifierApi: UserEntitlementsNotifierApi,
    private val scheduler: ApplicationScheduler,
    private val userSubscriptionApi: UserSubscriptionApi,
) : UserEntitlementsNotificationReceiverApi {
    override fun startObservingNotifications(): Completable =
        Completable.fromCallable {
            scheduler.scheduleWithoutDispose(
                userEntitlementsNotifierApi
                    .observeEntitlementChangesNotification()
                    .observeOn(scheduler.subscribeOnScheduler())
                    .flatMapCompletable {
                        // fromRunnable delays clear() until flatMapCompletable subscribes to this
                        // inner Completable, which happens once per notification.
                        Completable.fromRunnable {
                            userSubscriptionApi.clear()
                        }
                    },
            )
        }.onErrorComplete()
}
