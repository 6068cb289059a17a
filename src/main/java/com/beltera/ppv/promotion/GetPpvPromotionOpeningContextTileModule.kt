/*
 * Binds GetPpvPromotionOpeningContextTileUseCase to GetPpvPromotionOpeningContextTile with no
 * scope annotation, so each injection, such as PpvPromotionBuyAddonPresenterFactory's
 * getTileFromContext, gets a new instance.
 */
package com.beltera.ppv.promotion

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GetPpvPromotionOpeningContextTileModule {

    @Binds
    fun bindGetPpvPromotionOpeningContextTileUseCase(getPpvPromotionOpeningContextTile: GetPpvPromotionOpeningContextTile): GetPpvPromotionOpeningContextTileUseCase
}
