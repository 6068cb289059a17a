/*
 * Maps FasterStartupConditionCheckerApi to FasterStartupConditionChecker in the singleton
 * component, so every caller that injects the checker interface gets the same instance.
 */
package com.beltera.faster.startup.data

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FasterStartupConditionCheckerModule {

    @Binds
    @Singleton
    fun bindFasterStartupConditionCheckerApi(fasterStartupConditionChecker: FasterStartupConditionChecker): FasterStartupConditionCheckerApi
}
