package com.beltera.welcomepromotion.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface WelcomePromotionFeatureVariableModule {

    @Binds
    fun bindWelcomePromotionFeatureVariableApi(welcomePromotionFeatureVariable: WelcomePromotionFeatureVariable): WelcomePromotionFeatureVariableApi
}
