/*
 * Room DAO for the watch_later table; reads and deletes return RxJava types, while save runs
 * blocking on the caller's thread.
 */
package com.beltera.watchlater.implementation.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
interface WatchLaterDao {

    @Delete
    fun delete(watchLater: WatchLaterEntity): Completable

    @Query("DELETE FROM watch_later")
    fun deleteAll(): Completable

    @Delete
    fun deleteAll(watchLaterList: List<WatchLaterEntity>): Completable

    @Query("SELECT * FROM watch_later")
    fun findAll(): Single<List<WatchLaterEntity>>

    @Query("SELECT COUNT(*) FROM watch_later")
    fun getCount(): Single<Int>

    @Query("SELECT COUNT(*) FROM watch_later WHERE asset_id = :assetId")
    fun countByAssetId(assetId: String): Single<Int>

    /**
     * Unlike countByAssetId, this re-emits whenever the table changes, so callers can track one
     * asset's saved state.
     */
    @Query("SELECT COUNT(*) FROM watch_later WHERE asset_id = :assetId")
    fun observeCountByAssetId(assetId: String): Flowable<Int>

    /**
     * asset_id is the primary key, so saving an asset that already exists replaces its row instead
     * of adding a second one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(watchLater: WatchLaterEntity)
}
