/*
 * Binds the GetCommonGroups use case to GetCommonGroupsUseCase in the singleton component, one
 * instance per application process.
 */
package com.beltera.contentfulclient.usecases.common

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GetCommonGroupsModule {

    @Binds
    @Singleton
    fun bindGetCommonGroupsUseCase(getCommonGroups: GetCommonGroups): GetCommonGroupsUseCase
}
