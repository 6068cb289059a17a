/*
 * Supplies WelcomePromotionFeatureVariable wherever WelcomePromotionFeatureVariableApi is
 * injected, keeping one instance for the whole application in the singleton component.
 */
package com.beltera.welcomepromotion.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WelcomePromotionFeatureVariableModule {

    @Binds
    @Singleton
    fun bindWelcomePromotionFeatureVariableApi(welcomePromotionFeatureVariable: WelcomePromotionFeatureVariable): WelcomePromotionFeatureVariableApi
}
