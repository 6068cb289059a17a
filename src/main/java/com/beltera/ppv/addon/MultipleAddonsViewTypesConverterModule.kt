package com.beltera.ppv.addon

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MultipleAddonsViewTypesConverterModule {

    @Binds
    fun bindMultipleAddonsViewTypesConverterApi(multipleAddonsViewTypesConverter: MultipleAddonsViewTypesConverter): MultipleAddonsViewTypesConverterApi
}
