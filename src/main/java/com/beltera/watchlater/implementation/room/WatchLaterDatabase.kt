/*
 * Room database holding only the watch_later table, with LocalDateTimeConverter applied for its
 * date column.
 */
package com.beltera.watchlater.implementation.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [(WatchLaterEntity::class)], version = 1, exportSchema = true)
@TypeConverters(value = [(LocalDateTimeConverter::class)])
abstract class WatchLaterDatabase : RoomDatabase() {
    abstract fun watchLaterDao(): WatchLaterDao
}
