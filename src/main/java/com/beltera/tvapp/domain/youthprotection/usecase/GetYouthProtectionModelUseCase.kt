/*
 * Suspends while the repository runs verifyId, then hands that result to the converter and returns
 * the model it builds; nothing here catches failures, so errors from either call reach the caller.
 */
package com.beltera.tvapp.domain.youthprotection.usecase

import com.beltera.tvapp.data.youthprotection.repository.YouthProtectionRepository
import com.beltera.tvapp.domain.youthprotection.converter.YouthProtectionModelConverter
import com.beltera.tvapp.domain.youthprotection.model.YouthProtectionModel
import javax.inject.Inject

class GetYouthProtectionModelUseCase @Inject constructor(
    private val repository: YouthProtectionRepository,
    private val converter: YouthProtectionModelConverter
) {
    suspend operator fun invoke(): YouthProtectionModel {
        return converter.convertToYouthProtectionModel(repository.verifyId())
    }
}
