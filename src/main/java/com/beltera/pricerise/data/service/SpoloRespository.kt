/*
 * Contract for suspending retrieval of logo data at a given competition image size.
 */
package com.beltera.pricerise.data.service

import com.beltera.pricerise.domain.model.LogoData

interface SpoloRespository {
    suspend fun getSpoloData(competitionImageSize: Int): List<LogoData>
}
