/*
 * Supplies SessionService as the app's SessionApi; because it is singleton-scoped, all injections
 * share one SessionService and see the same state.
 */
package com.beltera.session.implementation

import com.beltera.session.api.SessionApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SessionServiceModule {

    @Binds
    @Singleton
    fun bindSessionApi(sessionService: SessionService): SessionApi
}
