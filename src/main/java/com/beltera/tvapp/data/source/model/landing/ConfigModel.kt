/*
 * Landing page content read by Gson, with every section nullable and mutable and left null when
 * its key is missing.
 */
package com.beltera.tvapp.data.source.model.landing

import com.google.gson.annotations.SerializedName

data class ConfigModel(
	@SerializedName("devices")
	var devices: DevicesModel? = null,
	@SerializedName("header")
	var header: HeaderModel? = null,
	@SerializedName("seo")
	var seo: SeoModel? = null,
	@SerializedName("sport")
	var sport: SportModel? = null
)
