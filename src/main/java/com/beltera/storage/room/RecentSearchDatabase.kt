/*
 * Declares a Room database for recent searches; it exposes no DAO accessors, and
 * RelatedTilesTypeConverter applies to its entity's fields.
 */
package com.beltera.storage.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.beltera.storage.room.converters.RelatedTilesTypeConverter
import com.beltera.storage.room.entity.RecentSearch

@Database(entities = [RecentSearch::class], version = 7, exportSchema = true)
@TypeConverters(RelatedTilesTypeConverter::class)
abstract class RecentSearchDatabase : RoomDatabase()
