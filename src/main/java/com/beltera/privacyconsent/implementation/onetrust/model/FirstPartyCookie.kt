/*
 * The default values give Gson a no-argument constructor, so absent keys stay null.
 */
package com.beltera.privacyconsent.implementation.onetrust.model

import com.google.gson.annotations.SerializedName

data class FirstPartyCookie(
	@SerializedName("Name")
	var name: String? = null,
	@SerializedName("SdkId")
	var sdkId: String? = null
)
