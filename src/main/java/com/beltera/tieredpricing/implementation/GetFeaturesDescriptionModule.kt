package com.beltera.tieredpricing.implementation

import com.beltera.tieredpricing.api.GetFeaturesDescriptionUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface GetFeaturesDescriptionModule {

    @Binds
    @Singleton
    fun bindGetFeaturesDescriptionUseCase(getFeaturesDescription: GetFeaturesDescription): GetFeaturesDescriptionUseCase
}
