/*
 * Adds SoftCancelExtraRailSource to the Set<ExtraRailSource> multibinding. Consumers that inject
 * the set receive it alongside any other contributions, and dropping this module removes it from
 * the set without changing those consumers.
 */
package com.beltera.signup.implementation.payments.googlebilling.services.softcancel.rail

import com.beltera.rails.api.ExtraRailSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface SoftCancelExtraRailSourceModule {

    @Binds
    @IntoSet
    fun bindExtraRailSourceIntoSet(softCancelExtraRailSource: SoftCancelExtraRailSource): ExtraRailSource
}
