package com.beltera.images.implementation

import com.beltera.images.api.ImageQualityFeatureVariableApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ImageQualityFeatureVariableServiceModule {

    @Binds
    fun bindImageQualityFeatureVariableApi(imageQualityFeatureVariableService: ImageQualityFeatureVariableService): ImageQualityFeatureVariableApi
}
