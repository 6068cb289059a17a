/*
 * Contributes PauseAdRightsVerifiable to Set<PauseAdVerifiable>; if this module is removed, the
 * entry silently drops out of the set instead of causing a compile failure.
 */
package com.beltera.pauseads.verification

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface PauseAdRightsVerifiableModule {

    @Binds
    @IntoSet
    fun bindPauseAdVerifiableIntoSet(pauseAdRightsVerifiable: PauseAdRightsVerifiable): PauseAdVerifiable
}
