/*
 * Binds WelcomePromotionContentfulDetailsMapper as the application-wide
 * WelcomePromotionContentfulMapperAPI, so one mapper instance is created on first use and reused
 * by every dependent.
 */
package com.beltera.welcomepromotion.mapper

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WelcomePromotionContentfulDetailsMapperModule {

    @Binds
    @Singleton
    fun bindWelcomePromotionContentfulMapperAPI(welcomePromotionContentfulDetailsMapper: WelcomePromotionContentfulDetailsMapper): WelcomePromotionContentfulMapperAPI
}
