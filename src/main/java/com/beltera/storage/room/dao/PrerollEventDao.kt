/*
 * Stores preroll events in the preroll_event table through Room. Reads and deletes return RxJava
 * types, while the insert runs synchronously on the calling thread.
 */
package com.beltera.storage.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.beltera.storage.room.entity.PrerollEvent

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface PrerollEventDao {

    @Query("SELECT * FROM preroll_event")
    fun getAll(): Single<List<PrerollEvent>>

    /**
     * REPLACE deletes any row with the same primary key and then inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(prerollEvent: PrerollEvent)

    @Query("DELETE FROM preroll_event")
    fun removeAll(): Completable

    /**
     * This is a text comparison, so rows expire in time order only if stored dates sort
     * lexicographically; a row whose date equals the argument is also removed.
     */
    @Query("DELETE FROM preroll_event WHERE expiration_date <= :date")
    fun removeExpired(date: String): Completable
}
