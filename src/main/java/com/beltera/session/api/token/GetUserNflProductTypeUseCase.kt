/*
 * Returns an AuthTokenUserStatus for the user's NFL product type, or null.
 */
package com.beltera.session.api.token

import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

interface GetUserNflProductTypeUseCase {

    fun execute() : AuthTokenUserStatus?
}
