/*
 * Gson model of a button's alt, text and url. Each field stays null when its key is absent.
 */
package com.beltera.tvapp.data.source.model.landing

import com.google.gson.annotations.SerializedName

data class SingInButtonModel(
	@SerializedName("alt")
	var alt: String? = null,
	@SerializedName("text")
	var text: String? = null,
	@SerializedName("url")
	var url: String? = null
)
