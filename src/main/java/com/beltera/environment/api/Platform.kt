/*
 * Names the two platforms, each with its lowercase string form in value.
 */
package com.beltera.environment.api

enum class Platform(val value: String) {
	MOBILE("android"),
	TV("androidtv")
}
