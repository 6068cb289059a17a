package com.beltera.fe_native.generated

/**
 * The page view event is triggered whenever the user navigates to a new page.
It includes the pageCountry as required dimension.
 */
data class PageViewEvent(
	/**
 * if pageCountry is not defined for the current page, this field has to be populated with the tenant country used in the current page
 */
	val pageCountry: String? = null
)
