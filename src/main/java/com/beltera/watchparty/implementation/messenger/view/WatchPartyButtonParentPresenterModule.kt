/*
 * Installed in the fragment component, so WatchPartyButtonParentContract.Presenter can be injected
 * only at fragment level or below, where it resolves unscoped to WatchPartyButtonParentPresenter.
 */
package com.beltera.watchparty.implementation.messenger.view

import com.beltera.watchparty.api.WatchPartyButtonParentContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface WatchPartyButtonParentPresenterModule {

    @Binds
    fun bindWatchPartyButtonParentPresenter(watchPartyButtonParentPresenter: WatchPartyButtonParentPresenter): WatchPartyButtonParentContract.Presenter
}
