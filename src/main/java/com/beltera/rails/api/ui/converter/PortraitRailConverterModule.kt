/*
 * Adds PortraitRailConverter as one more element of the injected Set<HomeViewTypeConverter>, next
 * to the other rail converters, in no defined order.
 */
package com.beltera.rails.api.ui.converter

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface PortraitRailConverterModule {

    @Binds
    @IntoSet
    fun bindHomeViewTypeConverterIntoSet(portraitRailConverter: PortraitRailConverter): HomeViewTypeConverter
}
