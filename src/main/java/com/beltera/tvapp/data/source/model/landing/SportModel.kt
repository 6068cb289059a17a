/*
 * Gson model of a section with a title, a subtitle and a list of logos, all null when absent.
 */
package com.beltera.tvapp.data.source.model.landing

import com.google.gson.annotations.SerializedName

data class SportModel(
	@SerializedName("logos")
	var logos: List<LogoItemModel>? = null,
	@SerializedName("subtitle")
	var subtitle: String? = null,
	@SerializedName("title")
	var title: String? = null
)
