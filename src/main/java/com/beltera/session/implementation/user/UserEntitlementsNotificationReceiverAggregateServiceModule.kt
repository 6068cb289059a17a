/*
 * Binds UserEntitlementsNotificationReceiverAggregateApi to
 * UserEntitlementsNotificationReceiverAggregateService as one app-wide instance; the individual
 * receivers are contributed separately into a set elsewhere in this package.
 */
package com.beltera.session.implementation.user

import com.beltera.session.api.user.UserEntitlementsNotificationReceiverAggregateApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UserEntitlementsNotificationReceiverAggregateServiceModule {

    /**
     * Scoped, unlike the set contribution of a receiver beside it, so the aggregate itself is
     * created only once.
     */
    @Binds
    @Singleton
    fun bindUserEntitlementsNotificationReceiverAggregateApi(userEntitlementsNotificationReceiverAggregateService: UserEntitlementsNotificationReceiverAggregateService): UserEntitlementsNotificationReceiverAggregateApi
}
