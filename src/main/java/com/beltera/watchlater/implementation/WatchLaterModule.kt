/*
 * Wires the watch later Room database and its DAO into the app-wide Hilt graph. The database is
 * built once from the Application context, and the DAO provider reuses that same singleton, so
 * every injection site shares one database and one DAO.
 */
package com.beltera.watchlater.implementation

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import android.app.Application

import androidx.room.Room

import com.beltera.watchlater.implementation.room.WatchLaterDao
import com.beltera.watchlater.implementation.room.WatchLaterDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

class WatchLaterModule {

    @Module
    @InstallIn(SingletonComponent::class)
    class WatchLaterDatabaseModule {

        @Suppress("unused")
        @Provides
        @Singleton
        internal fun providesWatchLaterDatabase(context: Application): WatchLaterDatabase {
            // fallbackToDestructiveMigration drops and recreates the tables when no migration path
            // exists, so stored entries are lost on a schema version change.
            return Room.databaseBuilder(context, WatchLaterDatabase::class.java, "watch_later_database")
                .fallbackToDestructiveMigration()
                .build()
        }

        @Suppress("unused")
        @Provides
        @Singleton
        internal fun providesWatchLaterDao(watchLaterDatabase: WatchLaterDatabase): WatchLaterDao {
            return watchLaterDatabase.watchLaterDao()
        }
    }
}
