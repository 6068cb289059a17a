/*
 * Adds the sign-in event builder to the multibound Set<AppsFlyerCustomEventBuilder>, so whoever
 * injects that set in SingletonComponent sees it too.
 */
package com.beltera.analytics.implementation.appsflyer.eventbuilders

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal interface SignInAppsFlyerCustomEventBuilderModule {

    @Binds
    @IntoSet
    fun bindAppsFlyerCustomEventBuilderIntoSet(signInAppsFlyerCustomEventBuilder: SignInAppsFlyerCustomEventBuilder): AppsFlyerCustomEventBuilder
}
