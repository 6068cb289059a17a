package com.beltera.contentfulclient.usecases.offerpopup

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GetCommonOfferPopupModule {

    @Binds
    fun bindGetCommonOfferPopupUseCase(getCommonOfferPopup: GetCommonOfferPopup): GetCommonOfferPopupUseCase
}
