/*
 * Supplies category-rail request parameters for a competition page: the fixed group "Competition"
 * and a semicolon-separated key:value string.
 */
package com.beltera.faster.startup

import com.beltera.faster.startup.data.CachedRequestParameters
import com.beltera.usersession.api.GetNflCompetitionIdUseCase
import javax.inject.Inject

class NflRequestParameters @Inject constructor(
    private val getNflCompetitionIdUseCase: GetNflCompetitionIdUseCase
) : CachedRequestParameters {

    fun competitionId() = getNflCompetitionIdUseCase.provide()

    /**
     * The id is fetched on every call; an id of 42 yields
     * "PageType:Competition;ContentType:Competition;ContentId:42".
     */
    override fun params() = "PageType:Competition;ContentType:Competition;ContentId:${competitionId()}"

    override fun groupId() = "Competition"

    companion object
}
