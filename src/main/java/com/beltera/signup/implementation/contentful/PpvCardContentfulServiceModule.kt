package com.beltera.signup.implementation.contentful

import com.beltera.signup.api.contentful.PpvCardContentfulApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PpvCardContentfulServiceModule {

    @Binds
    fun bindPpvCardContentfulApi(ppvCardContentfulService: PpvCardContentfulService): PpvCardContentfulApi
}
