/*
 * Gson model of description and title texts. Absent keys leave the fields null.
 */
package com.beltera.tvapp.data.source.model.landing

import com.google.gson.annotations.SerializedName

data class SeoModel(
	@SerializedName("description")
	var description: String? = null,
	@SerializedName("title")
	var title: String? = null
)
