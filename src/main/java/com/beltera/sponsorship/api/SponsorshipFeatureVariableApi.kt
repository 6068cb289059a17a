/*
 * Contract for NFL sponsorship ad settings, the display label and per-competition eligibility.
 */
package com.beltera.sponsorship.api

interface SponsorshipFeatureVariableApi {
    fun getSponsorshipAdUnitPath(): String
    fun getSponsorshipAdFormatId(): String
    fun getSponsorshipLabel(): String
    fun checkCompetitionIDAvailability(competitionId: String): Boolean
}
