/*
 * Contract for reading availability-gated Nielsen settings and checking fixture, article,
 * parameter and competition ids against them; NielsenFeatureVariables returns empty strings rather
 * than null.
 */
package com.beltera.player.nielsen

interface NielsenFeatureVariablesApi {

    fun getNielsenIncludedFixtures(): String

    fun getNielsenIncludedCompetitions(): Any

    fun getArticlesValidation(name: String, type: String?): Boolean
    fun getFixtureValidation(fixtures: String, eventId: String?): Boolean

    fun isParameterMatch(params: String, fixuterId: String): Boolean

    fun getNielsenIncludedArticles(): String

    fun getCompetitionsIdIndex(list: List<String>?, id: String?): Int?

}
