/*
 * Lists the search filters, each mapped to a spaced lowercase phrase.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

/**
 * Filter applied
 */
@Suppress("unused")
enum class SearchFilterFragment(private val value: String): EventEnum {
	EMPTYSTRING(""),
	SEARCHALL("search all"),
	SEARCHCOMPETITIONS("search competitions"),
	SEARCHCOMPETITORS("search competitors"),
	SEARCHEVENTS("search events"),
	SEARCHFEATURES("search features");

	/**
	 * Here getValue("SEARCHALL") returns "search all", and an unknown name throws
	 * IllegalArgumentException.
	 */
	override fun getValue(name: String): String {
		return valueOf(name).value
	}
}
