/*
 * Hilt module that binds UserShouldAccessPaidContentUseCase to UserShouldAccessPaidContent for the
 * whole app.
 */
package com.beltera.tile.implementation

import com.beltera.tile.api.UserShouldAccessPaidContentUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UserShouldAccessPaidContentModule {

    @Binds
    @Singleton
    fun bindUserShouldAccessPaidContentUseCase(userShouldAccessPaidContent: UserShouldAccessPaidContent): UserShouldAccessPaidContentUseCase
}
