/*
 * Translates the session layer's AuthTokenUserStatus into the analytics UserStatus so that
 * analytics code does not depend on the session model. Each constant maps to the analytics
 * constant of the same name. The when is an expression with no else branch, so a new
 * AuthTokenUserStatus constant will not compile until a mapping is added here.
 */
package com.beltera.analytics.implementation.firebase.mapper

import com.beltera.analytics.api.events.UserStatus
import com.beltera.analytics.api.firebase.mapper.StatusMapper
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import javax.inject.Inject

class UserStatusMapper @Inject constructor() : StatusMapper<AuthTokenUserStatus> {
    override fun map(userStatus: AuthTokenUserStatus): UserStatus =
        when (userStatus) {
            AuthTokenUserStatus.PARTIAL -> UserStatus.PARTIAL
            AuthTokenUserStatus.FREETRIAL -> UserStatus.FREETRIAL
            AuthTokenUserStatus.ACTIVEPAID -> UserStatus.ACTIVEPAID
            AuthTokenUserStatus.ACTIVEGRACE -> UserStatus.ACTIVEGRACE
            AuthTokenUserStatus.FROZEN -> UserStatus.FROZEN
            AuthTokenUserStatus.EXPIRED -> UserStatus.EXPIRED
            AuthTokenUserStatus.EXPIREDMARKETING -> UserStatus.EXPIREDMARKETING
            AuthTokenUserStatus.BLOCKED -> UserStatus.BLOCKED
            AuthTokenUserStatus.PAUSED -> UserStatus.PAUSED
            AuthTokenUserStatus.UNKNOWN -> UserStatus.UNKNOWN
            AuthTokenUserStatus.PROSPECT -> UserStatus.PROSPECT
        }
}
