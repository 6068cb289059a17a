/*
 * Reads the stored login data synchronously from local preferences and passes it to the detection
 * use case, returning that result; each call reads preferences again.
 */
package com.beltera.tvapp.domain.token.usecase

import com.beltera.authorization.api.DetectLigaSegundaUserUseCase
import com.beltera.localpreferences.api.LocalPreferencesApi
import javax.inject.Inject

class IsLigaSegundaUserUseCase @Inject constructor(
    private val detectLigaSegundaUserUseCase: DetectLigaSegundaUserUseCase,
    private val localPreferencesApi: LocalPreferencesApi
) {

    operator fun invoke() = detectLigaSegundaUserUseCase.execute(localPreferencesApi.getLoginDataSynchronously())

}
