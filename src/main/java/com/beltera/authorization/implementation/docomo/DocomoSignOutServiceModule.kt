/*
 * Binds DocomoSignOutService as the application-wide DocomoSignOutApi, scoped with @Singleton so
 * all callers share one instance.
 */
package com.beltera.authorization.implementation.docomo

import com.beltera.authorization.api.docomo.DocomoSignOutApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DocomoSignOutServiceModule {

    @Binds
    @Singleton
    fun bindDocomoSignOutApi(docomoSignOutService: DocomoSignOutService): DocomoSignOutApi
}
