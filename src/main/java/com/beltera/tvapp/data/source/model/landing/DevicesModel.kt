/*
 * Devices section holding a title and a list of logo items, both nullable.
 */
package com.beltera.tvapp.data.source.model.landing

import com.google.gson.annotations.SerializedName

data class DevicesModel(
	@SerializedName("title")
	var title: String? = null,
	@SerializedName("logos")
	var logos: List<LogoItemModel>? = null
)
