/*
 * Declares the contract for reading and storing LoginData and signing the user out with a
 * SignOutReason and an optional Code. It also records whether the sign-out was manual.
 */
package com.beltera.session.api.api.services.autologin

import com.beltera.error.api.model.Code
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single

interface AutologinApi {

    fun isUserSignedOutManually(): Boolean

    fun getUserToken(): Single<LoginData>

    fun setUserToken(loginData: LoginData)

    fun signOutUser(reason: SignOutReason, code: Code? = null)

    fun saveUserSignedOutManually(status: Boolean)
}
