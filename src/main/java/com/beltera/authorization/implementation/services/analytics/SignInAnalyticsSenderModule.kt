/*
 * Gives SignInAnalyticsSender for each SignInAnalyticsSenderApi request. @Binds only aliases the
 * type, so Dagger must be able to build SignInAnalyticsSender itself, and @Singleton keeps one
 * instance.
 */
package com.beltera.authorization.implementation.services.analytics

import com.beltera.authorization.api.analytics.SignInAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SignInAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindSignInAnalyticsSenderApi(signInAnalyticsSender: SignInAnalyticsSender): SignInAnalyticsSenderApi
}
