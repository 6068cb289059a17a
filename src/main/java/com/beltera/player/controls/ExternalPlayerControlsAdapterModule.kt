/*
 * Provides PlayerControlsContract.View as an ExternalPlayerControlsAdapter, one per fragment:
 * everything in that fragment shares it, and another fragment gets a new one.
 */
package com.beltera.player.controls

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
interface ExternalPlayerControlsAdapterModule {

    @Binds
    @FragmentScoped
    fun bindPlayerControlsView(externalPlayerControlsAdapter: ExternalPlayerControlsAdapter): PlayerControlsContract.View
}
