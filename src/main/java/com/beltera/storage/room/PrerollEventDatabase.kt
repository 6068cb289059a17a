/*
 * Declares a separate Room database for preroll events and watched live events, each with its own
 * DAO.
 */
package com.beltera.storage.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.beltera.storage.room.dao.PrerollEventDao
import com.beltera.storage.room.dao.WatchedLiveEventDao
import com.beltera.storage.room.entity.PrerollEvent
import com.beltera.storage.room.entity.WatchedLiveEvent

/**
 * RoomModule registers no migrations for this database, so any version change drops and recreates
 * both tables.
 */
@Database(
    entities = [
        PrerollEvent::class,
        WatchedLiveEvent::class
    ],
    version = 2, exportSchema = true
)
abstract class PrerollEventDatabase : RoomDatabase() {
    abstract fun prerollEventDao(): PrerollEventDao
    abstract fun watchedLiveEventDao(): WatchedLiveEventDao
}
