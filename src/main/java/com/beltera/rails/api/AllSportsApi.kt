/*
 * Declares access to the all-sports rails: reading them, triggering a fetch and clearing their
 * cache, while also observing user profile differences.
 */
package com.beltera.rails.api

import com.beltera.rails.api.model.RailOfTiles
import com.beltera.session.api.api.services.userprofile.UserProfileDiffObserver
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface AllSportsApi: UserProfileDiffObserver {
    fun getAllSports(): Single<List<RailOfTiles>>
    fun fetchAllSports(): Completable
    fun clearAllSportsCache(): Completable
}
