package com.beltera.contentfulclient.usecases.common

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GetCommonGroupsModule {

    @Binds
    fun bindGetCommonGroupsUseCase(getCommonGroups: GetCommonGroups): GetCommonGroupsUseCase
}
