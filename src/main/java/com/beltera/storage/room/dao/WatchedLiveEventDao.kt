/*
 * Tracks watched live events in watched_live_event: it checks whether an event id exists, saves
 * with replacement and removes expired rows, each as an RxJava type.
 */
package com.beltera.storage.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.beltera.storage.room.entity.WatchedLiveEvent

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface WatchedLiveEventDao {

    /**
     * SQLite EXISTS yields 0 or 1, which Room maps to the Boolean.
     */
    @Query("SELECT EXISTS(SELECT * FROM watched_live_event WHERE event_id = :eventId)")
    fun exists(eventId: String): Single<Boolean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(watchedLiveEvent: WatchedLiveEvent): Completable

    /**
     * Compares text, so the date format must sort lexicographically in time order; rows whose date
     * equals the argument are removed too.
     */
    @Query("DELETE FROM watched_live_event WHERE expiration_date <= :date")
    fun removeExpired(date: String): Completable
}
