/*
 * Header section of the landing content, holding a title, subtitle, logo, background image and
 * three button models, all nullable. The sign-in button comes from the key singinButton, so that
 * string must match the JSON.
 */
package com.beltera.tvapp.data.source.model.landing

import com.google.gson.annotations.SerializedName

data class HeaderModel(
	@SerializedName("startButton")
	var startButton: StartButtonModel? = null,
	@SerializedName("backgroundImage")
	var backgroundImage: String? = null,
	@SerializedName("singinButton")
	var singinButton: SingInButtonModel? = null,
	@SerializedName("exploreButton")
	var exploreButton: ExploreButtonModel? = null,
	@SerializedName("subtitle")
	var subtitle: String? = null,
	@SerializedName("logo")
	var logo: String? = null,
	@SerializedName("title")
	var title: String? = null
)
