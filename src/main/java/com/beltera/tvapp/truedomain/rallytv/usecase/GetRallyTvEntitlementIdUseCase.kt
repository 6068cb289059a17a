/*
 * Hands back the entitlement id exactly as the remote variables repository returns it, with no
 * default or check, so a null reaches the caller unchanged.
 */
package com.beltera.tvapp.truedomain.rallytv.usecase

import com.beltera.tvapp.truedomain.rallytv.repository.RallyTvRemoteVariablesRepository
import javax.inject.Inject

class GetRallyTvEntitlementIdUseCase @Inject constructor(
    private val rallyTvRemoteVariablesRepository: RallyTvRemoteVariablesRepository
) {

    operator fun invoke(): String? = rallyTvRemoteVariablesRepository.getRallyTvEntitlementId()
}
