/*
 * Reads the entitlement id from the remote variables repository on every call, with no caching.
 */
package com.beltera.tvapp.truedomain.fiba.usecase

import com.beltera.tvapp.truedomain.fiba.repositories.FibaRemoteVariablesRepository

import javax.inject.Inject

class GetFibaEntitlementIdUseCase @Inject constructor(
    private val fibaRemoteVariablesRepository: FibaRemoteVariablesRepository
) {
    /**
     * A null from the repository is passed on, so callers must handle a missing id.
     */
    operator fun invoke(): String? = fibaRemoteVariablesRepository.getFibaEntitlementId()
}
