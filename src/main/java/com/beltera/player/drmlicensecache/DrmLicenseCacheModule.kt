package com.beltera.player.drmlicensecache

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import android.app.Application
import androidx.room.Room
import com.beltera.player.drmlicensecache.storage.DrmLicenseDao
import com.beltera.player.drmlicensecache.storage.DrmLicenseDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Dagger module for DRM license caching dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class DrmLicenseCacheModule {

    /**
     * Dagger module for DRM license database components.
     * Provides the Room database and DAO instances.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    internal class DrmLicenseDatabaseModule {

        /**
         * Provides the DRM license database instance.
         *
         * @param context The application context
         * @return The DrmLicenseDatabase instance
         */
        @Provides
        @Singleton
        fun provideDrmLicenseDatabase(context: Application): DrmLicenseDatabase {
            // On a schema version change with no migration, the database is wiped and rebuilt, so
            // every cached license is dropped instead of the app failing to start.
            return Room.databaseBuilder(
                context,
                DrmLicenseDatabase::class.java,
                "drm_license_database"
            ).fallbackToDestructiveMigration().build()
        }

        /**
         * Provides the DRM license DAO instance.
         *
         * @param database The DrmLicenseDatabase instance
         * @return The DrmLicenseDao instance
         */
        @Provides
        @Singleton
        fun provideDrmLicenseDao(database: DrmLicenseDatabase): DrmLicenseDao {
            // The DAO comes from the singleton database, so all callers share one database
            // instance.
            return database.drmLicenseDao()
        }
    }
}
