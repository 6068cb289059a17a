/*
 * Hilt module that makes CompositePreRollStandardTagsModifier the PreRollStandardTagsModifier and
 * adds IuPreRollModifier to the set of modifiers.
 */
package com.beltera.player.ads.preroll

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface CompositePreRollStandardTagsModifierModule {

    @Binds
    fun bindPreRollStandardTagsModifier(compositePreRollStandardTagsModifier: CompositePreRollStandardTagsModifier): PreRollStandardTagsModifier

    @Binds
    @IntoSet
    fun bindIuPreRollModifier(iuPreRollModifier: IuPreRollModifier): PreRollStandardTagsModifier
}
