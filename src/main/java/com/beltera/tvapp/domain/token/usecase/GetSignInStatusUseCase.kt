/*
 * Fetches the user token from the autologin API, suspending on its Rx result, and converts it into
 * a sign-in status model.
 */
package com.beltera.tvapp.domain.token.usecase

import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.tvapp.domain.splash.converter.SignInDataConverter
import com.beltera.tvapp.domain.splash.model.SignInStatusModel
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class GetSignInStatusUseCase @Inject constructor(
    private val signInDataConverter: SignInDataConverter,
    private val autologinApi: AutologinApi
) {

    suspend operator fun invoke(): SignInStatusModel {
        // The token call must finish before conversion, so a failed call throws out of invoke and
        // no model is built.
        return signInDataConverter.convertToSignInStatusModel(
            loginData = autologinApi.getUserToken().await()
        )
    }

}
