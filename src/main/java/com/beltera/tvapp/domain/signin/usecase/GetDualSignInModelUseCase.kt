/*
 * Builds the dual sign-in model by first fetching its DTO from the translate repository and then
 * passing that DTO to the converter.
 */
package com.beltera.tvapp.domain.signin.usecase

import com.beltera.tvapp.data.common.translate.repository.TranslateRepository
import com.beltera.tvapp.domain.signin.converter.DualSignInConverter
import com.beltera.tvapp.domain.signin.model.DualSignInModel

import javax.inject.Inject

class GetDualSignInModelUseCase @Inject constructor(
    private val translateRepository: TranslateRepository,
    private val converter: DualSignInConverter,
) {
    /**
     * The repository call may suspend, while the conversion runs on the result it returns.
     */
    suspend operator fun invoke(): DualSignInModel = converter.convertToDualSignInModel(translateRepository.getDualSignInDto())
}
