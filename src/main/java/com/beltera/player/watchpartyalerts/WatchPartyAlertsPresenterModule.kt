/*
 * Supplies WatchPartyAlertsPresenter as WatchPartyAlertsContract.Presenter inside fragment
 * components; @FragmentScoped gives each fragment instance its own presenter, shared by all of
 * that fragment's injections.
 */
package com.beltera.player.watchpartyalerts

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
interface WatchPartyAlertsPresenterModule {

    @Binds
    @FragmentScoped
    fun bindWatchPartyAlertsPresenter(watchPartyAlertsPresenter: WatchPartyAlertsPresenter): WatchPartyAlertsContract.Presenter
}
