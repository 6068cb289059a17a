/*
 * Provides the app's Room databases and their DAOs as Hilt singletons. DaznDatabase is built with
 * three explicit migrations and a destructive fallback, PrerollEventDatabase with only the
 * fallback. Each DAO provider takes its DAO from the one shared database instance, so all DAOs of
 * a database use the same connection.
 */
package com.beltera.storage.room

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import android.content.Context
import androidx.room.Room
import com.beltera.storage.room.dao.DownloadsCdnDao
import com.beltera.storage.room.dao.LocalDownloadsShowDao
import com.beltera.storage.room.dao.LocalDownloadsTileDao
import com.beltera.storage.room.dao.PrerollEventDao
import com.beltera.storage.room.dao.TrackKeyDao
import com.beltera.storage.room.dao.WatchedLiveEventDao
import com.beltera.storage.room.migrations.DaznDatabaseMigrationFrom11To12
import com.beltera.storage.room.migrations.DaznDatabaseMigrationFrom15To16
import com.beltera.storage.room.migrations.DaznDatabaseMigrationFrom18To19
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RoomModule {

    companion object {
        /**
         * File name of the database on the device; renaming it makes Room open an empty new
         * database and leave the old file in place.
         */
        const val DAZN_DATABASE_NAME = "dazn_database"
    }

    @Singleton
    @Provides
    fun provideDaznDatabase(
        @ApplicationContext context: Context,
        migrationFrom11To12: DaznDatabaseMigrationFrom11To12,
        migrationFrom15To16: DaznDatabaseMigrationFrom15To16,
        migrationFrom18To19: DaznDatabaseMigrationFrom18To19
    ): DaznDatabase =
        Room
            .databaseBuilder(context, DaznDatabase::class.java, DAZN_DATABASE_NAME)
            .addMigrations(migrationFrom11To12)
            .addMigrations(migrationFrom15To16)
            .addMigrations(migrationFrom18To19)
            .fallbackToDestructiveMigration()
            .build()

    @Singleton
    @Provides
    fun providePrerollEventDatabase(
        @ApplicationContext context: Context
    ): PrerollEventDatabase =
        Room
            .databaseBuilder(context, PrerollEventDatabase::class.java, "preroll_event_database")
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Scoped as a singleton, so the DAO is fetched from the database only once per component.
     */
    @Singleton
    @Provides
    fun provideLocalDownloadsTileDao(daznDatabase: DaznDatabase): LocalDownloadsTileDao =
        daznDatabase.localDownloadsTileDao()

    @Singleton
    @Provides
    fun provideLocalDownloadsShowDao(daznDatabase: DaznDatabase): LocalDownloadsShowDao =
        daznDatabase.localDownloadsShowDao()

    @Singleton
    @Provides
    fun provideTrackKeyDao(daznDatabase: DaznDatabase): TrackKeyDao = daznDatabase.trackKeyDao()

    @Singleton
    @Provides
    fun provideDownloadsCdnDao(daznDatabase: DaznDatabase): DownloadsCdnDao =
        daznDatabase.downloadsCdnDao()

    @Singleton
    @Provides
    fun providesPrerollEventDao(database: PrerollEventDatabase): PrerollEventDao = database.prerollEventDao()

    @Singleton
    @Provides
    fun providesWatchedLiveEventDao(database: PrerollEventDatabase): WatchedLiveEventDao = database.watchedLiveEventDao()
}
