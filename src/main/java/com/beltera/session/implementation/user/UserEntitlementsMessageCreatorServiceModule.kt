package com.beltera.session.implementation.user

import com.beltera.session.api.user.UserEntitlementsMessageCreatorApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UserEntitlementsMessageCreatorServiceModule {

    @Binds
    fun bindUserEntitlementsMessageCreatorApi(userEntitlementsMessageCreatorService: UserEntitlementsMessageCreatorService): UserEntitlementsMessageCreatorApi
}
