/*
 * Mutable sign-in state: the token, a disk-read flag and the solved user status; the last two
 * fields are JVM-transient.
 */
package com.beltera.tvapp.domain.splash.model

import com.beltera.session.api.token.parser.UserStatusActionSolverApi

data class SignInStatusModel(
    var token: String,
    @Transient
    var validSignInDataReadFromDisk: Boolean,
    @Transient
    var userStatus: UserStatusActionSolverApi.OutputAction
)
