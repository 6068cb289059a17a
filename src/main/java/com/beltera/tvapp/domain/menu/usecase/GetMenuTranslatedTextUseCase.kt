/*
 * Produces the display label for a menu entry. It converts the entry to a translation key, fetches
 * that text and normalizes its case.
 */
package com.beltera.tvapp.domain.menu.usecase

import com.beltera.tvapp.data.common.translate.repository.TranslateRepository
import com.beltera.tvapp.domain.menu.converter.MenuLabelNameTranslatedConverter
import com.beltera.tvapp.domain.menu.model.MenuItem
import javax.inject.Inject

class GetMenuTranslatedTextUseCase @Inject constructor(
    private val translateRepository: TranslateRepository,
    private val menuLabelNameTranslatedConverter: MenuLabelNameTranslatedConverter,
) {

    suspend operator fun invoke(menuItem: MenuItem): String {
        val translationKey = menuLabelNameTranslatedConverter.convert(menuItem)
        // The whole text is lowercased and then only its first character is capitalized, so "LIVE
        // TV" becomes "Live tv"; empty text stays empty.
        return translateRepository.getMenuLabelText(translationKey).lowercase().replaceFirstChar { firstLetter -> firstLetter.uppercase() }
    }

}
