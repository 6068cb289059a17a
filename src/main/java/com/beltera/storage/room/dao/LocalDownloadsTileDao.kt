/*
 * Reads every downloads_tile row once, mapped to LocalDownloadsTileView, and emits the whole list
 * through an RxJava Single.
 */
package com.beltera.storage.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.beltera.storage.room.entity.LocalDownloadsTileView

import io.reactivex.rxjava3.core.Single

@Dao
interface LocalDownloadsTileDao {

    @Query("SELECT * FROM downloads_tile")
    @Transaction
    fun findAllOnce(): Single<List<LocalDownloadsTileView>>
}
