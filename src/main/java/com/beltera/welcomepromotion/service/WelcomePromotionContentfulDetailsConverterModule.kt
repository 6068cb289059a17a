/*
 * Maps WelcomePromotionContentfulDetailsConverterApi onto
 * WelcomePromotionContentfulDetailsConverter in the singleton component, giving all callers one
 * shared converter instance that lives as long as the application.
 */
package com.beltera.welcomepromotion.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WelcomePromotionContentfulDetailsConverterModule {

    @Binds
    @Singleton
    fun bindWelcomePromotionContentfulDetailsConverterApi(welcomePromotionContentfulDetailsConverter: WelcomePromotionContentfulDetailsConverter): WelcomePromotionContentfulDetailsConverterApi
}
