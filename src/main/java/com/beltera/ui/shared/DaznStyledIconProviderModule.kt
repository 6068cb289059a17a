/*
 * Supplies DaznStyledIconProvider as StyledIconProvider; the binding is unscoped, so the singleton
 * component may hand out new instances.
 */
package com.beltera.ui.shared

import com.beltera.resources.api.StyledIconProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DaznStyledIconProviderModule {

    @Binds
    fun bindStyledIconProvider(daznStyledIconProvider: DaznStyledIconProvider): StyledIconProvider
}
