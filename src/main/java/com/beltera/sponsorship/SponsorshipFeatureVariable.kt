/*
 * Gives NFL sponsorship settings, returning the ad unit path and ad format id only while NFL
 * sponsor availability is Available and an empty string otherwise. Availability is queried again
 * on every call, so results follow any change in it. The label is read from translated strings
 * with no availability check.
 */
package com.beltera.sponsorship

import com.beltera.featureavailability.api.features.NFLSponsorAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.freemium.repositories.NFLSponsorOptimizelyVariablesApi
import com.beltera.sponsorship.api.SponsorshipFeatureVariableApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import javax.inject.Inject

class SponsorshipFeatureVariable @Inject constructor(
    private val nflSponsorAvailabilityApi: NFLSponsorAvailabilityApi,
    private val nflSponsorOptimizelyVariablesApi: NFLSponsorOptimizelyVariablesApi,
    private val translationResourceApi: TranslatedStringsResourceApi,
) : SponsorshipFeatureVariableApi {

    override fun getSponsorshipAdUnitPath() =
        if (nflSponsorAvailabilityApi.getNFLSponsorAvailability() is Availability.Available)
            nflSponsorOptimizelyVariablesApi.getSponsorAdUnitPath()
        else EMPTY_STRING

    override fun getSponsorshipAdFormatId() =
        if (nflSponsorAvailabilityApi.getNFLSponsorAvailability() is Availability.Available)
            nflSponsorOptimizelyVariablesApi.getSponsorADFormatId()
        else EMPTY_STRING

    override fun getSponsorshipLabel() = translationResourceApi.getString(TranslatedStringsKeys.mob_nfl_presented_by)

    /**
     * True only when availability equals Available and the configured competition value contains
     * the given id. The availability check runs first, so getCompetitionId() is not called when it
     * fails.
     */
    override fun checkCompetitionIDAvailability(competitionId: String): Boolean =
        nflSponsorAvailabilityApi.getNFLSponsorAvailability() == Availability.Available &&
                nflSponsorOptimizelyVariablesApi.getCompetitionId().contains(competitionId)

    companion object {
        private const val EMPTY_STRING = ""
    }
}
