package com.beltera.faster.startup.loading

import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single

/**
 * Check the validity of existing access token and renew it if required.
 */
interface RenewTokenUseCase {
    /**
     * Returns the login data to use after renewal.
     */
    operator fun invoke(loginData: LoginData): Single<LoginData>
}
