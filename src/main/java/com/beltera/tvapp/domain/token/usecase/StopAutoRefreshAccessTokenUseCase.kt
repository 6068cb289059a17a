/*
 * Asks the token repository to end the automatic access token refresh that the start use case
 * begins.
 */
package com.beltera.tvapp.domain.token.usecase

import com.beltera.session.api.token.AutoRefreshAccessTokenRepository
import javax.inject.Inject

class StopAutoRefreshAccessTokenUseCase @Inject constructor(
    private val autoRefreshAccessTokenRepository: AutoRefreshAccessTokenRepository
) {

    operator fun invoke() = autoRefreshAccessTokenRepository.stopAutomaticTokenRefresh()

}
