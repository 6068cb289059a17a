/*
 * Hilt supplies SafeModeService for every SafeModeApi injection. The @Singleton binding keeps a
 * single shared instance in the application component.
 */
package com.beltera.safemode.service

import com.beltera.safemode.api.SafeModeApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SafeModeServiceModule {

    @Binds
    @Singleton
    fun bindSafeModeApi(safeModeService: SafeModeService): SafeModeApi
}
