/*
 * Loads the policy DTO through the translation repository and converts it into a PolicyModel.
 */
package com.beltera.tvapp.domain.signin.usecase

import com.beltera.tvapp.data.common.translate.repository.TranslateRepository
import com.beltera.tvapp.domain.signin.converter.TermsAndPolicyConverter
import com.beltera.tvapp.domain.signin.model.PolicyModel
import javax.inject.Inject

class GetPolicyModelUseCase @Inject constructor(
    private val translateRepository: TranslateRepository,
    private val converter: TermsAndPolicyConverter
) {
    /**
     * Each call fetches through the repository again, and the converter is the same type the terms
     * use case uses.
     */
    suspend operator fun invoke(): PolicyModel = translateRepository.getPolicyDto().let {
        converter.convertToPolicyModel(it)
    }
}
