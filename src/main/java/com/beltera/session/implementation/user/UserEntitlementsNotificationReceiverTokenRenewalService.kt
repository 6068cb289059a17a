/*
 * Renews the token whenever an entitlements-change notification arrives. The observation chain is
 * built inside fromCallable and handed to the scheduler. The returned Completable therefore
 * completes once the chain is scheduled, not when notifications stop.
 */
package com.beltera.session.implementation.user

import com.beltera.extensions.log
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.session.api.user.UserEntitlementsNotificationReceiverApi
import com.beltera.session.api.user.UserEntitlementsNotifierApi

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class UserEntitlementsNotificationReceiverTokenRenewalService @Inject constructor(
    private val userEntitlementsNotifierApi: UserEntitlementsNotifierApi,
    private val scheduler: ApplicationScheduler,
    private val tokenRenewalApi: TokenRenewalApi
) : UserEntitlementsNotificationReceiverApi {

    override fun startObservingNotifications(): Completable {
        return Completable.fromCallable {
            userEntitlementsNotifierApi.observeEntitlementChangesNotification()
                .observeOn(scheduler.subscribeOnScheduler())
                .flatMapCompletable {
                    // renewToken also schedules the next automatic refresh when it terminates.
                    tokenRenewalApi.renewToken()
                        .doOnTerminate { log("Token refreshed due to user entitlements notification") }
                        .ignoreElement()
                }
                .also {
                    // Each subscription of the returned Completable runs the callable again and
                    // schedules another independent observation.
                    scheduler.scheduleWithoutDispose(it)
                }
        }.onErrorComplete()
    }
}
