/*
 * Says which side of the menu gets spacers, and how many.
 */
package com.beltera.tvapp.presentation.menu.view

data class MenuSpacerResult(
	val position: SpacerPosition,
	val count: Int,
)
