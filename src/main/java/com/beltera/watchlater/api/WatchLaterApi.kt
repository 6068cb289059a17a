/*
 * Watch-later operations as RxJava types: the rail comes as a Single, add and remove are
 * Completables that report only completion or error, and existence is a one-shot Single or a
 * Flowable of Booleans. It also observes user profile differences.
 */
package com.beltera.watchlater.api

import com.beltera.rails.api.model.RailOfTiles
import com.beltera.session.api.api.services.userprofile.UserProfileDiffObserver
import com.beltera.watchlater.api.model.WatchLater
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface WatchLaterApi: UserProfileDiffObserver {

    fun getRail(): Single<RailOfTiles>

    fun setWatchLater(watchLater: WatchLater): Completable

    fun removeWatchLater(watchLater: WatchLater): Completable

    fun checkIfWatchLaterExists(watchLater: WatchLater): Single<Boolean>

    fun observeIfWatchLaterExists(watchLater: WatchLater): Flowable<Boolean>
}
