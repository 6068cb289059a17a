/*
 * Gson payload flagging whether the Google Play Store is available on Android TV.
 */
package com.beltera.api.model.payload

import com.google.gson.annotations.SerializedName

data class AndroidTvAttributesBody(
        @SerializedName("GooglePlayStoreAvailable") val googlePlayStoreAvailable: Boolean
)
