package com.beltera.welcomepromotion.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WelcomePromotionContentfulDetailsConverterModule {

    @Binds
    fun bindWelcomePromotionContentfulDetailsConverterApi(welcomePromotionContentfulDetailsConverter: WelcomePromotionContentfulDetailsConverter): WelcomePromotionContentfulDetailsConverterApi
}
