/*
 * Exposes ThreePpExitVariablesApi.isMagenta() as an injectable use case, returning its result
 * unchanged.
 */
package com.beltera.tvapp.domain.signup.usecase

import com.beltera.tppexit.ThreePpExitVariablesApi
import javax.inject.Inject

class IsMagentaDeviceUseCase @Inject constructor(private val threePpExitVariablesApi: ThreePpExitVariablesApi) {

    operator fun invoke() = threePpExitVariablesApi.isMagenta()
}
