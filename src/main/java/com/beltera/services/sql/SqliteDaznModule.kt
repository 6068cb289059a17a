package com.beltera.services.sql

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SqliteDaznModule {

    @Binds
    fun bindSqliteDaznWrapper(sqliteDazn: SqliteDazn): SqliteDaznWrapper
}
