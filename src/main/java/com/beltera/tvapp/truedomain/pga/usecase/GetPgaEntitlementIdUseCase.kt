/*
 * Exposes the PGA entitlement id from PgaRemoteVariablesRepository as an invokable use case,
 * passing its nullable result through unchanged.
 */
package com.beltera.tvapp.truedomain.pga.usecase

import com.beltera.tvapp.truedomain.pga.repository.PgaRemoteVariablesRepository

import javax.inject.Inject

class GetPgaEntitlementIdUseCase @Inject constructor(
    private val pgaRemoteVariablesRepository: PgaRemoteVariablesRepository
) {

    operator fun invoke(): String? = pgaRemoteVariablesRepository.getPgaEntitlementId()
}
