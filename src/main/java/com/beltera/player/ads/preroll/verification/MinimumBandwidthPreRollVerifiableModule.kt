/*
 * Adds MinimumBandwidthPreRollVerifiable to the multibound set of PreRollVerifiable; being
 * unscoped, each time the set is built it gets a new instance.
 */
package com.beltera.player.ads.preroll.verification

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface MinimumBandwidthPreRollVerifiableModule {

    @Binds
    @IntoSet
    fun bindMinimumBandwidthPreRollVerifiable(minimumBandwidthPreRollVerifiable: MinimumBandwidthPreRollVerifiable): PreRollVerifiable
}
