/*
 * Asks the token repository to begin automatic access token refresh, which the stop use case's
 * call to the same repository ends.
 */
package com.beltera.tvapp.domain.token.usecase

import com.beltera.session.api.token.AutoRefreshAccessTokenRepository
import javax.inject.Inject

class StartAutoRefreshAccessTokenUseCase @Inject constructor(
    private val autoRefreshAccessTokenRepository: AutoRefreshAccessTokenRepository
) {

    operator fun invoke() = autoRefreshAccessTokenRepository.startAutomaticTokenRefresh()

}
