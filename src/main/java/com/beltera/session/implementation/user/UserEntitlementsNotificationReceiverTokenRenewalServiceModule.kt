/*
 * Contributes UserEntitlementsNotificationReceiverTokenRenewalService to the
 * Set<UserEntitlementsNotificationReceiverApi> multibinding, so whatever injects that set receives
 * it alongside any other contributed receivers.
 */
package com.beltera.session.implementation.user

import com.beltera.session.api.user.UserEntitlementsNotificationReceiverApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface UserEntitlementsNotificationReceiverTokenRenewalServiceModule {

    /**
     * Unscoped here, so unless the class declares its own scope, each injection of the set builds
     * a new instance.
     */
    @Binds
    @IntoSet
    fun bindUserEntitlementsNotificationReceiverApiIntoSet(userEntitlementsNotificationReceiverTokenRenewalService: UserEntitlementsNotificationReceiverTokenRenewalService): UserEntitlementsNotificationReceiverApi
}
