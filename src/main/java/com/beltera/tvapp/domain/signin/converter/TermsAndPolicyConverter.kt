/*
 * Maps the terms DTO and the policy DTO into their own domain models, copying title and body
 * unchanged; the two methods share no state and can be called in any order.
 */
package com.beltera.tvapp.domain.signin.converter

import com.beltera.tvapp.data.common.translate.repository.PolicyDto
import com.beltera.tvapp.data.common.translate.repository.TermsDto
import com.beltera.tvapp.domain.signin.model.PolicyModel
import com.beltera.tvapp.domain.signin.model.TermsModel
import javax.inject.Inject

class TermsAndPolicyConverter
@Inject constructor() {
    fun convertToTermsModel(termsDto: TermsDto): TermsModel =
        TermsModel(termsTitle = termsDto.termsTitle, termsBody = termsDto.termsBody)

    fun convertToPolicyModel(policyDto: PolicyDto): PolicyModel =
        PolicyModel(policyTitle = policyDto.policyTitle, policyBody = policyDto.policyBody)
}
