/*
 * Loads the sign-in DTO through the translation repository and converts it into a SignInModel.
 */
package com.beltera.tvapp.domain.signin.usecase

import com.beltera.tvapp.data.common.translate.repository.TranslateRepository
import com.beltera.tvapp.domain.signin.converter.SignInConverter
import com.beltera.tvapp.domain.signin.model.SignInModel
import javax.inject.Inject

class GetSignInModelUseCase @Inject constructor(
    private val translateRepository: TranslateRepository,
    private val converter: SignInConverter
) {
    /**
     * Nothing is cached here, so each invocation goes back to the repository before converting.
     */
    suspend operator fun invoke(): SignInModel = translateRepository.getSignInDto().let {
        converter.convertToSignInModel(it)
    }
}
