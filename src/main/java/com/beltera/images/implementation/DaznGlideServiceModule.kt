/*
 * Binds this package's Glide-related API interface to its service implementation as one
 * application-wide instance shared by all injectors.
 */
package com.beltera.images.implementation

import com.beltera.images.api.DaznGlideApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DaznGlideServiceModule {

    @Binds
    @Singleton
    fun bindDaznGlideApi(daznGlideService: DaznGlideService): DaznGlideApi
}
