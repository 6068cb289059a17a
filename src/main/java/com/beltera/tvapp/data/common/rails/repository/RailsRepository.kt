/*
 * Declares the rail operations the app uses on top of PartialRailsRepository: loading all,
 * category, extra, single and sport rails, listing rail ids with a number for each, reading the
 * refresh interval and preload size, and resetting or checking cached preload state.
 */
package com.beltera.tvapp.data.common.rails.repository

import com.beltera.faster.startup.cached.StateSwitcherApi
import com.beltera.rails.api.model.ExtraRailParams
import com.beltera.rails.api.model.PreloadedRailId
import com.beltera.rails.api.model.Rail
import com.beltera.rails.api.ui.PartialRailsRepository
import com.beltera.tvapp.data.source.model.rails.RailResponse

interface RailsRepository : PartialRailsRepository {
    suspend fun getAllRails(isFreemiumTier: Boolean): RailsDto
    suspend fun getCategoryRails(params: String, groupId: String): RailsDto
    /**
     * The default argument builds ExtraRailParams with false, so callers may leave params out.
     */
    suspend fun getExtraRails(params: ExtraRailParams = ExtraRailParams(false)): List<Rail>
    suspend fun getFreemiumRailById(id: String): RailsDto
    suspend fun getFreemiumRailsIds(): List<Pair<String, Int>>
    fun getPreloadedRailsSize(isFreemiumTier: Boolean): Int
    suspend fun getRailById(id: String): RailsDto
    suspend fun getRailsRefreshInterval(isFreemiumTier: Boolean): Int
    suspend fun getSingleRailById(railId: PreloadedRailId, isCategoryRails: Boolean = false): RailsDto
    suspend fun getSportRail(noCache: Boolean = false): RailResponse
    suspend fun getRailsIds(): List<Pair<String, Int>>
    /**
     * A non-suspending override of PartialRailsRepository's prefetch, so it can be called outside
     * a coroutine.
     */
    override fun prefetchSportRail(isFreemiumTier: Boolean)
    fun resetPreloadRails()
    fun checkActualCacheState(state: StateSwitcherApi.FeedState)
}
