/*
 * Maps each ShareableItem subtype to its own link generator, so a caller can inject
 * ShareLinkGenerator<T> for the item kind it holds. Dagger keys include the type argument, so
 * these six bindings never collide, and injecting a generator for a subtype with no binding here
 * fails at compile time. None of the bindings is scoped, so instance sharing follows each
 * generator's own declaration.
 */
package com.beltera.share.implementation.generator

import com.beltera.share.implementation.model.ShareableItem
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ShareLinkGeneratorModule {

    @Binds
    fun bindHomeShareLinkGenerator(homeShareLinkGenerator: HomeShareLinkGenerator): ShareLinkGenerator<ShareableItem.Home>

    @Binds
    fun bindScheduleShareLinkGenerator(scheduleShareLinkGenerator: ScheduleShareLinkGenerator): ShareLinkGenerator<ShareableItem.Schedule>

    @Binds
    fun bindCategoryPlaybackShareLinkGenerator(categoryPlaybackShareLinkGenerator: CategoryPlaybackShareLinkGenerator): ShareLinkGenerator<ShareableItem.CategoryPagePlayback>

    @Binds
    fun bindStandingsShareLinkGenerator(standingsShareLinkGenerator: StandingsShareLinkGenerator): ShareLinkGenerator<ShareableItem.Standings>

    @Binds
    fun bindHomeUnderPlayerShareLinkGenerator(homeUnderPlayerShareLinkGenerator: HomeUnderPlayerShareLinkGenerator): ShareLinkGenerator<ShareableItem.HomeUnderPlayer>

    @Binds
    fun bindCategoryUnderPlayerPlaybackShareLinkGenerator(categoryUnderPlayerPlaybackShareLinkGenerator: CategoryUnderPlayerPlaybackShareLinkGenerator): ShareLinkGenerator<ShareableItem.CategoryUnderPlayerPagePlayback>
}
