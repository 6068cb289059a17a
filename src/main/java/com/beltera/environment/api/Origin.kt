/*
 * Lists the mobile and TV origins a build can resolve to, plus PARTNER.
 */
package com.beltera.environment.api

enum class Origin {
	AMAZON_MOBILE,
	HUAWEI_MOBILE,
	GOOGLE_MOBILE,
	GOOGLE_TV,
	AMAZON_TV,
	PARTNER;

	/**
	 * True when this constant is among the arguments; with no arguments it returns false.
	 */
	fun isIn(vararg origin: Origin): Boolean {
		return origin.contains(this)
	}
}
