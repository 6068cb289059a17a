/*
 * Hilt module that binds DynamicTranslationStringConverterUseCase to
 * DynamicTranslationStringConverter in the application-wide component.
 */
package com.beltera.translatedstrings.implementation.converter

import com.beltera.translatedstrings.api.DynamicTranslationStringConverterUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DynamicTranslationStringConverterModule {

    /**
     * Singleton-scoped, so the converter is built once and reused by every caller.
     */
    @Binds
    @Singleton
    fun bindDynamicTranslationStringConverterUseCase(dynamicTranslationStringConverter: DynamicTranslationStringConverter): DynamicTranslationStringConverterUseCase
}
