/*
 * Holds a login token and auth result, plus a nullable twin for Gson whose result goes through
 * AuthResultAdapter.
 */
package com.beltera.usersession.api.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class LoginData(val token: String = "",
                     val result: AuthResult = AuthResult.Unknown(AuthOrigin.PREFERENCES),
                     var validLoginDataReadFromDisk: Boolean = false) {

    /**
     * Gson skips transient fields by default, so the disk flag is never written.
     */
    data class LoginDataPojo(@SerializedName("token") val token: String?,
                             @SerializedName("result") @JsonAdapter(AuthResultAdapter::class) val result: AuthResult?,
                             @Transient val validLoginDataReadFromDisk: Boolean)
}
