/*
 * Reports the environment API's answer to whether the platform API level is at least 31.
 */
package com.beltera.tvapp.domain.environment.usecase

import com.beltera.environment.api.EnvironmentApi

import javax.inject.Inject

class CheckIfApiAtLeast31UseCase @Inject constructor(
    private val environmentApi: EnvironmentApi
) {
    operator fun invoke(): Boolean = environmentApi.isApiAtLeast31()
}
