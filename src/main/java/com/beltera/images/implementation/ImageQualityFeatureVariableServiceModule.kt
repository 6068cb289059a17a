/*
 * Makes ImageQualityFeatureVariableApi resolve to a single ImageQualityFeatureVariableService held
 * by the application component, so every image consumer works through the same instance.
 */
package com.beltera.images.implementation

import com.beltera.images.api.ImageQualityFeatureVariableApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ImageQualityFeatureVariableServiceModule {

    @Binds
    @Singleton
    fun bindImageQualityFeatureVariableApi(imageQualityFeatureVariableService: ImageQualityFeatureVariableService): ImageQualityFeatureVariableApi
}
