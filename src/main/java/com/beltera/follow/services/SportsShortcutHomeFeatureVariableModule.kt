/*
 * Binds SportsShortcutHomeFeatureVariableApi to a single SportsShortcutHomeFeatureVariable
 * instance, which is shared app-wide because both the binding and its component are
 * singleton-scoped.
 */
package com.beltera.follow.services

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SportsShortcutHomeFeatureVariableModule {

    @Binds
    @Singleton
    fun bindSportsShortcutHomeFeatureVariableApi(sportsShortcutHomeFeatureVariable: SportsShortcutHomeFeatureVariable): SportsShortcutHomeFeatureVariableApi
}
