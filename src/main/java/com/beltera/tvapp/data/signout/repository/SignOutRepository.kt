package com.beltera.tvapp.data.signout.repository

/**
 * Source of the sign-out screen texts.
 */
internal interface SignOutRepository {
    suspend fun getSignOutDto(): SignOutDto
}
