/*
 * Binds DeveloperService as the app-wide DeveloperApi, holding one instance for the whole
 * application.
 */
package com.beltera.developer.implementation

import com.beltera.developer.api.DeveloperApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DeveloperServiceModule {

    @Binds
    @Singleton
    fun bindDeveloperApi(developerService: DeveloperService): DeveloperApi
}
