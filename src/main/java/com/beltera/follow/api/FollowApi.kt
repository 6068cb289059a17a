/*
 * Defines the app-facing follow operations: loading and clearing followables, membership checks by
 * id or by sport, replacing the set through updateFollowables, and per-item config lookups
 * returned as Single. The optional fetch callback and the nullable sourceName defaults let callers
 * omit those inputs.
 */
package com.beltera.follow.api

import com.beltera.follow.api.model.Competition
import com.beltera.follow.api.model.Competitor
import com.beltera.follow.api.model.Event
import com.beltera.follow.api.model.Followable
import io.reactivex.rxjava3.core.Single

interface FollowApi {
    fun fetchFollowables(statsAndScoreResult: ((String?, String?) -> Unit)? = null)
    fun clearFollowables()
    fun isFollowed(id: String): Boolean
    fun userHasFollowsForGivenSport(sportId: String, additionalPredicate: (f: Followable) -> Boolean): Boolean
    fun userHasNoFollows(): Boolean
    fun updateFollowables(followables: List<Followable>)
    fun getCompetitorConfig(competitorId: String, sourceName: String? = null): Single<Competitor>
    fun getCompetitionConfig(competitionId: String, sourceName: String? = null): Single<Competition>
    fun getEventConfig(eventId: String, sourceName: String? = null): Single<Event>
}
