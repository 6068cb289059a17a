/*
 * Internal module supplying RecommendationsRowPresenter as the row contract's Presenter, unscoped,
 * so each injection point may receive a distinct instance.
 */
package com.beltera.tvrecommendations.presenter.row

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface RecommendationsRowPresenterModule {

    @Binds
    fun bindRecommendationsRowPresenter(recommendationsRowPresenter: RecommendationsRowPresenter): RecommendationsRowContract.Presenter
}
