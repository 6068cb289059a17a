/*
 * Makes AddonDiscountStringProviderService the application-wide AddonDiscountStringProviderApi;
 * this single instance is what BuyAddonPresenterFactory and every other injection site receive.
 */
package com.beltera.ppv.discount

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AddonDiscountStringProviderServiceModule {

    @Binds
    @Singleton
    fun bindAddonDiscountStringProviderApi(addonDiscountStringProviderService: AddonDiscountStringProviderService): AddonDiscountStringProviderApi
}
