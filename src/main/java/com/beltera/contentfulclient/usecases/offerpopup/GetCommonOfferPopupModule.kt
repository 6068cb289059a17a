/*
 * App-wide binding that gives GetCommonOfferPopupUseCase callers a single GetCommonOfferPopup,
 * created on its first request.
 */
package com.beltera.contentfulclient.usecases.offerpopup

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GetCommonOfferPopupModule {

    @Binds
    @Singleton
    fun bindGetCommonOfferPopupUseCase(getCommonOfferPopup: GetCommonOfferPopup): GetCommonOfferPopupUseCase
}
