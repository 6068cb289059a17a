/*
 * Supplies RecommendationsChannelPresenter as the channel contract's Presenter; the binding is
 * unscoped, so each injection may build a new presenter.
 */
package com.beltera.tvrecommendations.presenter.channel

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RecommendationsChannelPresenterModule {

    @Binds
    fun bindRecommendationsChannelPresenter(recommendationsChannelPresenter: RecommendationsChannelPresenter): RecommendationsChannelContract.Presenter
}
