/*
 * Serves SqliteDaznWrapper requests with SqliteDazn, one instance shared across the application
 * singleton component.
 */
package com.beltera.services.sql

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SqliteDaznModule {

    @Binds
    @Singleton
    fun bindSqliteDaznWrapper(sqliteDazn: SqliteDazn): SqliteDaznWrapper
}
