/*
 * Builds the add-on model by fetching the add-on DTO from the translation repository and passing
 * it through AddonConverter. Each call fetches again, since nothing is cached here.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.tvapp.data.common.translate.repository.TranslateRepository
import com.beltera.tvapp.domain.rails.converter.AddonConverter
import com.beltera.tvapp.domain.tile.model.AddOnModel
import javax.inject.Inject

class GetAddonTextUseCase @Inject constructor(
    private val translateRepository: TranslateRepository,
    private val converter: AddonConverter
) {
    operator fun invoke(): AddOnModel {
        return converter.convertToAddOnModel(translateRepository.getAddOnDto())
    }
}
