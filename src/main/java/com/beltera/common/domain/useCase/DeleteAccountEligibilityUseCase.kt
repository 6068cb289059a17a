/*
 * Decides whether an account may be deleted: execute allows it only when the subscription status
 * is not the active one and the user status belongs to the eligible group, and the && skips the
 * user check once the subscription counts as active.
 */
package com.beltera.common.domain.useCase

import com.beltera.myaccount.api.model.SubscriptionStatus
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

import javax.inject.Inject

class DeleteAccountEligibilityUseCase
@Inject constructor() {

    fun execute(subscriptionStatus: SubscriptionStatus?, userStatus: AuthTokenUserStatus?): Boolean {
        return isSubscriptionNotActive(subscriptionStatus) && isUserEligibleToDeleteAccount(userStatus)
    }

    fun isUserEligibleToDeleteAccount(userStatus: AuthTokenUserStatus?): Boolean =
        when (userStatus) {
            // A missing user status and UNKNOWN are treated as eligible, along with every
            // non-active state.
            AuthTokenUserStatus.EXPIRED,
            AuthTokenUserStatus.BLOCKED,
            AuthTokenUserStatus.FROZEN,
            AuthTokenUserStatus.PARTIAL,
            AuthTokenUserStatus.EXPIREDMARKETING,
            AuthTokenUserStatus.PROSPECT,
            AuthTokenUserStatus.UNKNOWN,
            null -> true

            AuthTokenUserStatus.FREETRIAL,
            AuthTokenUserStatus.ACTIVEPAID,
            AuthTokenUserStatus.ACTIVEGRACE,
            AuthTokenUserStatus.PAUSED -> false
        }

    // A null subscriptionStatus makes the left side null, so it counts as not active whenever
    // ACTIVE.status is non-null.
    fun isSubscriptionNotActive(subscriptionStatus: SubscriptionStatus?) = subscriptionStatus?.status != SubscriptionStatus.ACTIVE.status
}
