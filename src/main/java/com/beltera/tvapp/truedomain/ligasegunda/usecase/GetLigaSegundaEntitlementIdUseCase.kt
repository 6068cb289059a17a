package com.beltera.tvapp.truedomain.ligasegunda.usecase

import com.beltera.tvapp.truedomain.ligasegunda.repository.LigaSegundaRemoteVariablesRepository
import javax.inject.Inject

/**
 * La Liga Hypermotion specific use case for getting the entitlement ID from remote variables.
 */
class GetLigaSegundaEntitlementIdUseCase @Inject constructor(
    private val ligaSegundaRemoteVariablesRepository: LigaSegundaRemoteVariablesRepository
) {
    /**
     * Gets the La Liga Hypermotion entitlement ID from the remote variables.
     * @return Entitlement ID string, or null if none is available
     */
    operator fun invoke(): String? {
        // Passes the repository value straight through; a null here is not replaced by any
        // default.
        return ligaSegundaRemoteVariablesRepository.getLigaSegundaEntitlementId()
    }
}
