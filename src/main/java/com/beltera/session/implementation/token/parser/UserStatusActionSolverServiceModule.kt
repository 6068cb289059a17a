/*
 * Wires UserStatusActionSolverApi to UserStatusActionSolverService in the singleton component, so
 * one instance is created on first use and shared by all consumers after that.
 */
package com.beltera.session.implementation.token.parser

import com.beltera.session.api.token.parser.UserStatusActionSolverApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UserStatusActionSolverServiceModule {

    @Binds
    @Singleton
    fun bindUserStatusActionSolverApi(userStatusActionSolverService: UserStatusActionSolverService): UserStatusActionSolverApi
}
