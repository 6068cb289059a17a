/*
 * Lists the ways continuous play can be selected, each with its string value.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

/**
 * Continuous play selection method
 */
@Suppress("unused")
enum class SelectItemContinuousPlay(private val value: String): EventEnum {
	/**
	 * Unlike other EMPTY-style constants, this one maps to "empty" rather than "".
	 */
	EMPTY("empty"),
	TIMEELAPSED("timeelapsed");

	override fun getValue(name: String): String {
		return valueOf(name).value
	}
}
