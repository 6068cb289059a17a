/*
 * Display values for one payment plan card: texts, description rows, logo icons and the image grid
 * span count.
 */
package com.beltera.tieredpricing.api.tierchange

import com.beltera.sport.logos.model.LogoIconsState
import com.beltera.ui.delegateadapter.ViewType

data class PaymentPlanCardState(
	val sectionTitle: String,
	val title: String,
	val price: String,
	val descriptionItems: List<ViewType>,
	val logoIconsState: LogoIconsState,
	val imagesSpanCount: Int
)
