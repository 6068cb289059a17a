/*
 * Exposes the preview button text from TranslateRepository as an injectable suspending call
 * invoked like a function.
 */
package com.beltera.tvapp.domain.event.usecase

import com.beltera.tvapp.data.common.translate.repository.TranslateRepository

import javax.inject.Inject

class GetPreviewButtonTextUseCase @Inject constructor(
    private val translateRepository: TranslateRepository
) {

    suspend operator fun invoke() =
        translateRepository.getPreviewButtonText()

}
