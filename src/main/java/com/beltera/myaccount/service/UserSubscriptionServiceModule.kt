/*
 * Binds UserSubscriptionService as the singleton UserSubscriptionApi. The module is internal, so
 * only this Kotlin module can reference it, but Hilt still installs it for the whole app.
 */
package com.beltera.myaccount.service

import com.beltera.myaccount.api.UserSubscriptionApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface UserSubscriptionServiceModule {

    @Binds
    @Singleton
    fun bindUserSubscriptionApi(userSubscriptionService: UserSubscriptionService): UserSubscriptionApi
}
