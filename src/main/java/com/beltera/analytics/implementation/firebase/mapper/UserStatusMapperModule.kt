/*
 * Supplies UserStatusMapper wherever StatusMapper<AuthTokenUserStatus> is injected; Dagger matches
 * the full generic type, and the binding has no scope.
 */
package com.beltera.analytics.implementation.firebase.mapper

import com.beltera.analytics.api.firebase.mapper.StatusMapper
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UserStatusMapperModule {

    @Binds
    fun bindStatusMapper(userStatusMapper: UserStatusMapper): StatusMapper<AuthTokenUserStatus>
}
