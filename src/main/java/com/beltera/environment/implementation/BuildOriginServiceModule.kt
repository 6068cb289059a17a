package com.beltera.environment.implementation

import com.beltera.environment.api.BuildOriginApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface BuildOriginServiceModule {

    @Binds
    fun bindBuildOriginApi(buildOriginService: BuildOriginService): BuildOriginApi
}
