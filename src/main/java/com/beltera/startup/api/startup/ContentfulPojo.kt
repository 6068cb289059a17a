/*
 * Gson fills cdn and preview as two separate CdnAndPreviewPojo sets of the same shape.
 */
package com.beltera.startup.api.startup

import com.google.gson.annotations.SerializedName

data class ContentfulPojo(
        @SerializedName("cdn") val cdn: CdnAndPreviewPojo,
        @SerializedName("preview") val preview: CdnAndPreviewPojo
)
