/*
 * Holds the menu inputs. canShowHomeOfSport is a function, so availability is checked per sport id
 * when it is called.
 */
package com.beltera.tvapp.domain.menu.usecase

import com.beltera.tvapp.domain.rails.model.SportMenuItem

data class MenuItemsResult(
    val availableSports: List<SportMenuItem>,
    val canShowHomeOfSport: (dataId: String) -> Boolean,
    val shouldShowLiveTvFeature: Boolean,
)
