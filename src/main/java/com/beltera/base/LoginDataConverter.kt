/*
 * Maps stored login data between its persisted form and its domain form, filling defaults only on
 * the way in.
 */
package com.beltera.base

import com.beltera.usersession.api.model.AuthOrigin
import com.beltera.usersession.api.model.AuthResult
import com.beltera.usersession.api.model.LoginData
import com.beltera.usersession.api.model.LoginData.LoginDataPojo
import javax.inject.Inject

class LoginDataConverter @Inject constructor() {

    /**
     * A null token becomes "" and a null result becomes Unknown from PREFERENCES, so a pojo
     * round-tripped through toPojo comes back with these defaults instead of nulls.
     */
    fun toDomain(pojo: LoginDataPojo): LoginData =
        LoginData(
            pojo.token ?: "",
            pojo.result ?: AuthResult.Unknown(AuthOrigin.PREFERENCES),
            pojo.validLoginDataReadFromDisk
        )

    fun toPojo(loginData: LoginData): LoginDataPojo =
        LoginDataPojo(
            loginData.token,
            loginData.result,
            loginData.validLoginDataReadFromDisk)
}
