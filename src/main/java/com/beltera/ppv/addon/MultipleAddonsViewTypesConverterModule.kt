/*
 * Supplies MultipleAddonsViewTypesConverter for MultipleAddonsViewTypesConverterApi within
 * activity components; with no scope annotation, every injection receives a fresh converter
 * instance.
 */
package com.beltera.ppv.addon

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface MultipleAddonsViewTypesConverterModule {

    @Binds
    fun bindMultipleAddonsViewTypesConverterApi(multipleAddonsViewTypesConverter: MultipleAddonsViewTypesConverter): MultipleAddonsViewTypesConverterApi
}
