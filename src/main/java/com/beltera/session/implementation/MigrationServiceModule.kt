/*
 * Hilt answers every request for MigrationApi with the same MigrationService instance, created the
 * first time something asks for it.
 */
package com.beltera.session.implementation

import com.beltera.session.api.MigrationApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface MigrationServiceModule {

    @Binds
    @Singleton
    fun bindMigrationApi(migrationService: MigrationService): MigrationApi
}
