/*
 * Renews the stored access token as an injectable RenewTokenUseCase. It applies the same error
 * rule as the splash screen's private renewToken, but has no empty-token check, so renewal is
 * always attempted.
 */
package com.beltera.faster.startup.loading

import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.api.services.autologin.SignOutReason
import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.usersession.api.model.AuthOrigin
import com.beltera.usersession.api.model.AuthResult
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException

/**
 * Check the validity of existing access token and renew it if required.
 */
internal class RenewToken @Inject constructor(
    private val autoLoginService: AutologinApi,
    private val tokenRenewalApi: TokenRenewalApi
) : RenewTokenUseCase {

    override fun invoke(loginData: LoginData): Single<LoginData> {
        return tokenRenewalApi.renewToken().onErrorReturn {
            var result = loginData
            // Unknown host, TLS handshake and timeout failures keep the given loginData. Any other
            // error signs the user out and emits a new LoginData whose result is
            // AuthResult.Unknown from REFRESH_ACCESS_TOKEN.
            if (it !is UnknownHostException &&
                it !is SSLHandshakeException &&
                it !is SocketTimeoutException
            ) {
                autoLoginService.signOutUser(SignOutReason.BACKEND_ERROR)
                result = LoginData(result = AuthResult.Unknown(AuthOrigin.REFRESH_ACCESS_TOKEN))
            }
            result
        }
    }
}
