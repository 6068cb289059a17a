/*
 * Checks which of the three rail sources given to RailsRemoteRepository answers a sport-rail
 * request made with noCache while a cached feed is selected.
 */
package com.beltera.tvapp.data.common.rails.repository

import com.beltera.faster.startup.cached.StateSwitcherApi.FeedState
import com.beltera.rails.api.RailsApi
import com.beltera.rails.api.model.RailDetails
import com.beltera.testing.answering
import com.beltera.testing.instanceWith
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RailsRemoteRepositoryTest {

    /**
     * Each source answers getSingleRail with a rail titled after itself, so the result's title
     * shows which source was used.
     */
    private fun source(railTitle: String) = answering<RailsApi>("getSingleRail" to Single.just(RailDetails("Sport", railTitle, 0, null, null, null, null)))

    @Test
    fun `a sport rail asked for without cache comes from the online source while a cached feed is selected`() {
        val repository = RailsRemoteRepository(
            source("online"), source("cached"), source("cached without lives"), answering(), instanceWith(), instanceWith(),
            instanceWith(), instanceWith(), answering(), answering(), answering(),
            GetSportRailUseCase(instanceWith(), Dispatchers.Unconfined), GetExtraRailsUseCase(Dispatchers.Unconfined), Dispatchers.Unconfined,
        )
        // Selects the cached feed before the request; under this state, noCache is expected to
        // still reach the online source.
        repository.checkActualCacheState(FeedState.CACHED)

        assertEquals("online", runBlocking { repository.getSportRail(noCache = true) }.title)
    }
}
