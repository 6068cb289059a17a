/*
 * Contributes PauseAdFixtureIdVerifiable as one entry in Set<PauseAdVerifiable>; this module gives
 * the entry no scope.
 */
package com.beltera.pauseads.verification

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface PauseAdFixtureIdVerifiableModule {

    @Binds
    @IntoSet
    fun bindPauseAdVerifiableIntoSet(pauseAdFixtureIdVerifiable: PauseAdFixtureIdVerifiable): PauseAdVerifiable
}
