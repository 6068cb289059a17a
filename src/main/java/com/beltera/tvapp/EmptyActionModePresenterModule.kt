/*
 * Hilt module, installed per activity, that supplies EmptyActionModePresenter wherever
 * ActionModeContract.Presenter is injected.
 */
package com.beltera.tvapp

import com.beltera.actionmode.api.ActionModeContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface EmptyActionModePresenterModule {

    /**
     * Unscoped, so caching depends only on EmptyActionModePresenter's own scope.
     */
    @Binds
    fun bindEmptyActionModePresenter(emptyActionModePresenter: EmptyActionModePresenter): ActionModeContract.Presenter
}
