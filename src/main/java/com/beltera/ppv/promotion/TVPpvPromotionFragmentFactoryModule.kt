/*
 * Binds TVPpvPromotionFragmentFactory as the PpvPromotionFragmentFactory for the whole app, and
 * @Singleton keeps one factory instance for every injection point.
 */
package com.beltera.ppv.promotion

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TVPpvPromotionFragmentFactoryModule {

    @Binds
    @Singleton
    fun bindPpvPromotionFragmentFactory(tVPpvPromotionFragmentFactory: TVPpvPromotionFragmentFactory): PpvPromotionFragmentFactory
}
