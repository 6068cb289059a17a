/*
 * Binds ShowKeyMomentMenuContract.Presenter to ShowKeyMomentMenuPresenter once per fragment, so a
 * fragment's views and callers share one presenter along with the key moments and screen mode it
 * holds.
 */
package com.beltera.keymoments.implementation.view

import com.beltera.keymoments.api.ShowKeyMomentMenuContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
interface ShowKeyMomentMenuPresenterModule {

    @Binds
    @FragmentScoped
    fun bindShowKeyMomentMenuPresenter(showKeyMomentMenuPresenter: ShowKeyMomentMenuPresenter): ShowKeyMomentMenuContract.Presenter
}
