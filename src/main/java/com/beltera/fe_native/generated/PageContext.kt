package com.beltera.fe_native.generated

/**
 * Context, review and describe page
 */
data class PageContext(
	/**
 * Define the category of a page
 */
	val pageCategory: PageCategory? = null,

	/**
 * Current page country context
 */
	val pageCountry: String? = null,

	/**
 * Current page language context
 */
	val pageLanguage: String? = null,

	/**
 * Optional, define page type when available (as example define a page with specific tag)
 */
	val pageType: PageType? = null
)
