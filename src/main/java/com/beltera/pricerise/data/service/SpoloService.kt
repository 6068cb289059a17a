/*
 * Loads entitlement logo sets at a square size and converts the gold-tier set into LogoData. It
 * yields an empty list when loading fails or no gold set exists.
 */
package com.beltera.pricerise.data.service

import com.beltera.pricerise.domain.model.LogoData
import com.beltera.sport.logos.model.LogoSet
import com.beltera.sport.logos.model.LogoType
import com.beltera.sport.logos.model.SportLogosApi

import javax.inject.Inject

class SpoloService @Inject constructor(
    private val sportLogosApi: SportLogosApi,
) : SpoloRespository {

    /**
     * blockingGet blocks the calling thread until the single result arrives. Errors are turned
     * into an empty list first, so the method returns rather than throws.
     */
    override suspend fun getSpoloData(competitionImageSize: Int): List<LogoData> {
        return sportLogosApi
            .getLogoSets(LogoType.ENTITLEMENT, height = competitionImageSize, width = competitionImageSize)
            .onErrorReturnItem(emptyList())
            .map { toTierDataList(it) }
            .blockingGet()
    }

    /**
     * find takes the first set whose typeId matches, so any later gold set is ignored. A null
     * logos list also gives an empty result.
     */
    private fun toTierDataList(logoSets: List<LogoSet>): List<LogoData> {
        return logoSets.find {
            // Only GOLD tier data is used.
            it.typeId == GOLD_TIER_TYPE
        }?.logos?.map {
            LogoData(it.id, it.name, it.url)
        } ?: emptyList()
    }

    companion object {
        private const val GOLD_TIER_TYPE = "tier_gold_de"
    }
}
