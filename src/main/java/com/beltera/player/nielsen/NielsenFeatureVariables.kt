/*
 * Reads Nielsen settings from Featurevisor and matches ids against them. The three getters first
 * check Nielsen availability, then return an empty string when the feature is not visible or the
 * variable is missing, so callers always get a String to pass to the matching helpers. The helpers
 * treat a setting as a comma-separated list and compare entries exactly. In the fixture and
 * parameter helpers, a lone "*" acts as a wildcard.
 */
package com.beltera.player.nielsen

import com.beltera.featureavailability.api.features.NielsenAvailabilityApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import javax.inject.Inject

class NielsenFeatureVariables @Inject constructor(
    private val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi,
    private val nielsenAvailabilityApi: NielsenAvailabilityApi
) : NielsenFeatureVariablesApi {

    override fun getNielsenIncludedFixtures(): String {
        return if (nielsenAvailabilityApi.getNielsenAvailability().isFeatureVisible()) {
            featurevisorFeatureVariablesApi.getString(
                feature = FeaturevisorToggle.NIELSEN,
                variable = com.beltera.variables.NielsenFeatureVariables.INCLUDED_FIXTURES
            ) ?: ""
        } else {
            ""
        }
    }

    /**
     * Both branches yield a String: either the JSON object's toString or an empty string.
     */
    override fun getNielsenIncludedCompetitions(): Any {
        return if (nielsenAvailabilityApi.getNielsenAvailability().isFeatureVisible()) {
            featurevisorFeatureVariablesApi.getJsonObject(
                feature = FeaturevisorToggle.NIELSEN,
                variable = com.beltera.variables.NielsenFeatureVariables.INCLUDED_COMPETITIONS
            )?.toString() ?: ""
        } else {
            ""
        }
    }

    override fun getArticlesValidation(articlesType: String, type: String?): Boolean {
        // split does not trim, so "1, 2" gives the entry " 2" and a type of "2" does not match it;
        // a null type never matches a split list.
        if (articlesType.contains(",")) {
            val getNielsenList: Array<String> = articlesType.split(",").toTypedArray()

            return getNielsenList.contains(type)
        } else {
            return articlesType == type
        }
    }

    override fun getFixtureValidation(fixtures: String, eventId: String?): Boolean {
        if (fixtures.contains(",")) {
            val getNielsenList: Array<String> = fixtures.split(",").toTypedArray()

            return getNielsenList.contains(eventId)
        } else {
            // The wildcard applies only when there are no commas: "*,5" splits into "*" and "5",
            // so only the ids "*" and "5" match.
            return if (fixtures == "*") true else fixtures == eventId
        }
    }

    override fun isParameterMatch(params: String, fixuterId: String): Boolean {
        if (params.contains(",")) {
            val getNielsenProperties: Array<String> = params.split(",").toTypedArray()
            return getNielsenProperties.contains(fixuterId)
        } else {
            // A lone "*" matches every fixture id.
            if (params == "*") return true
        }
        return false
    }

    override fun getNielsenIncludedArticles(): String {
        return if (nielsenAvailabilityApi.getNielsenAvailability().isFeatureVisible()) {
            featurevisorFeatureVariablesApi.getString(
                feature = FeaturevisorToggle.NIELSEN,
                variable = com.beltera.variables.NielsenFeatureVariables.INCLUDED_ARTICLES
            ) ?: ""
        } else {
            ""
        }
    }

    override fun getCompetitionsIdIndex(list: List<String>?, id: String?): Int? {
        // Returns the first position of id, or null when list is null or lacks id; for example,
        // ["a","b","a"] with "a" gives 0.
        if (list?.contains(id) == true) {
            val index = list.indexOf(id)
            return if (index >= 0) index else null
        }
        return null
    }
}
