/*
 * Explore button data read by Gson from the alt, text and url keys, each optional.
 */
package com.beltera.tvapp.data.source.model.landing

import com.google.gson.annotations.SerializedName

data class ExploreButtonModel(
	@SerializedName("alt")
	var alt: String? = null,
	@SerializedName("text")
	var text: String? = null,
	@SerializedName("url")
	var url: String? = null
)
