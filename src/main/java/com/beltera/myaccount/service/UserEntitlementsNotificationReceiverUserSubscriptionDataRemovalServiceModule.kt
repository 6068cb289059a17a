/*
 * Adds UserEntitlementsNotificationReceiverUserSubscriptionDataRemovalService to the
 * Set<UserEntitlementsNotificationReceiverApi> multibinding. Whatever injects that set gets this
 * receiver along with any others contributed to it, and this module declares no scope for the
 * entry.
 */
package com.beltera.myaccount.service

import com.beltera.session.api.user.UserEntitlementsNotificationReceiverApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface UserEntitlementsNotificationReceiverUserSubscriptionDataRemovalServiceModule {

    @Binds
    @IntoSet
    fun bindUserEntitlementsNotificationReceiverApiIntoSet(userEntitlementsNotificationReceiverUserSubscriptionDataRemovalService: UserEntitlementsNotificationReceiverUserSubscriptionDataRemovalService): UserEntitlementsNotificationReceiverApi
}
