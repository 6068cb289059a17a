package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

/**
 * Optional, define page type when available (as example define a page with specific tag)
 */
@Suppress("unused")
enum class PageType(private val value: String): EventEnum {
	CLOSEDBROWSE("closedbrowse"),
	/**
	 * EMPTY sends the literal "undefined", not an empty string.
	 */
	EMPTY("undefined"),
	OPENBROWSE("openbrowse");

	/**
	 * Looks up by constant name, not by wire value; an unknown name throws
	 * IllegalArgumentException from valueOf.
	 */
	override fun getValue(name: String): String {
		return valueOf(name).value
	}
}
