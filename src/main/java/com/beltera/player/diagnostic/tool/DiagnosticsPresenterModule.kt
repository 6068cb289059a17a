/*
 * Provides DiagnosticsContract.Presenter in each fragment's component, unscoped, so each injection
 * gets a new DiagnosticsPresenter.
 */
package com.beltera.player.diagnostic.tool

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface DiagnosticsPresenterModule {

    @Binds
    fun bindDiagnosticsPresenter(diagnosticsPresenter: DiagnosticsPresenter): DiagnosticsContract.Presenter
}
