/*
 * Supplies non-null strings for a sponsor ad: its unit path, competition id and format id.
 */
package com.beltera.freemium.repositories

interface NFLSponsorOptimizelyVariablesApi {
    fun getSponsorAdUnitPath(): String
    fun getCompetitionId(): String
    fun getSponsorADFormatId(): String
}
