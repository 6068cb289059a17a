/*
 * Contract for obtaining the sign-out texts, which SignOutModule binds to SignOutRemoteRepository.
 */
package com.beltera.tvapp.data.signout.repository

interface SignOutRepository {
    suspend fun getSignOutDto(): SignOutDto
}
