package com.beltera.tile.implementation

import com.beltera.tile.api.UserShouldAccessPaidContentUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UserShouldAccessPaidContentModule {

    @Binds
    fun bindUserShouldAccessPaidContentUseCase(userShouldAccessPaidContent: UserShouldAccessPaidContent): UserShouldAccessPaidContentUseCase
}
