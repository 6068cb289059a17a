/*
 * Contract deciding from LoginData alone, with no asynchronous work, whether the user is an active
 * paid user.
 */
package com.beltera.authorization.api

import com.beltera.usersession.api.model.LoginData

interface DetectNflUserUseCase {

    fun isNFLActivePaidUser(loginData: LoginData): Boolean
}
