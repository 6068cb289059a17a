/*
 * Reactive contract for email and password login, password reminders, and turning a token plus an
 * AuthResult into LoginData. Each call emits exactly one value or an error through Single.
 */
package com.beltera.authorization.api

import com.beltera.session.api.api.login.model.PasswordResetData
import com.beltera.usersession.api.model.AuthResult
import com.beltera.usersession.api.model.LoginData

import io.reactivex.rxjava3.core.Single

interface LoginApi {

    fun loginUser(email: String, password: String): Single<LoginData>

    fun remindPassword(email: String): Single<PasswordResetData>

    fun handleTokenUpdate(token: String, result: AuthResult): Single<LoginData>
}
