/*
 * Contract classifying a user from LoginData alone, returning the answer synchronously as a
 * Boolean.
 */
package com.beltera.authorization.api

import com.beltera.usersession.api.model.LoginData

interface DetectLigaSegundaUserUseCase {

    fun execute(loginData: LoginData): Boolean
}
