/*
 * Copies the add-on and purchased labels from a translation DTO into the tile-level add-on model.
 */
package com.beltera.tvapp.domain.rails.converter

import com.beltera.tvapp.data.common.translate.repository.AddOnDto
import com.beltera.tvapp.domain.tile.model.AddOnModel
import javax.inject.Inject

class AddonConverter @Inject constructor() {

    /**
     * Maps field for field with no defaulting, so null or empty labels pass through as they are.
     */
    fun convertToAddOnModel(addOnDto: AddOnDto): AddOnModel {
        return AddOnModel(addonLabel = addOnDto.addonLabel, purchasedLabel = addOnDto.purchasedLabel)
    }
}
