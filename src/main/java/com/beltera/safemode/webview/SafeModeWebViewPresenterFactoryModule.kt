/*
 * Exposes SafeModeWebViewPresenterFactory as the presenter Factory within each fragment's
 * component, unscoped, so Hilt builds one per injection.
 */
package com.beltera.safemode.webview

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface SafeModeWebViewPresenterFactoryModule {

    @Binds
    fun bindSafeModeWebViewPresenterFactory(safeModeWebViewPresenterFactory: SafeModeWebViewPresenterFactory): SafeModeWebViewContract.Presenter.Factory
}
