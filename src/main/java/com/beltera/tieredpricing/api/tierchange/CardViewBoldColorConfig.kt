/*
 * Pairs light and dark color resource ids, which the presenter factory takes for card view
 * styling.
 */
package com.beltera.tieredpricing.api.tierchange

import androidx.annotation.ColorRes

data class CardViewBoldColorConfig(
	@ColorRes val lightColor: Int,
	@ColorRes val darkColor: Int
)
