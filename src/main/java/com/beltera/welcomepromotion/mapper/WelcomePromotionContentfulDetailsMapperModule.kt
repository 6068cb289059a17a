package com.beltera.welcomepromotion.mapper

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WelcomePromotionContentfulDetailsMapperModule {

    @Binds
    fun bindWelcomePromotionContentfulMapperAPI(welcomePromotionContentfulDetailsMapper: WelcomePromotionContentfulDetailsMapper): WelcomePromotionContentfulMapperAPI
}
