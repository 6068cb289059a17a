package com.beltera.session.implementation.user

import com.beltera.session.api.user.UserEntitlementsNotifierApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UserEntitlementsNotifierServiceModule {

    @Binds
    fun bindUserEntitlementsNotifierApi(userEntitlementsNotifierService: UserEntitlementsNotifierService): UserEntitlementsNotifierApi
}
