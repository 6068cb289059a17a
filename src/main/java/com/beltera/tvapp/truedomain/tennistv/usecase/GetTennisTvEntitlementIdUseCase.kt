/*
 * Passes through the remotely configured tennis entitlement id; a null from the repository reaches
 * the caller unchanged.
 */
package com.beltera.tvapp.truedomain.tennistv.usecase

import com.beltera.tvapp.truedomain.tennistv.repository.TennisTvRemoteVariablesRepository

import javax.inject.Inject

class GetTennisTvEntitlementIdUseCase @Inject constructor(
    private val tennisTvRemoteVariablesRepository: TennisTvRemoteVariablesRepository
) {

    operator fun invoke(): String? {
        return tennisTvRemoteVariablesRepository.tennisTvEntitlementId
    }
}
