/*
 * Pairs two CdnAndPreviewData settings, one named cdn and one preview.
 */
package com.beltera.startup.api.model

data class ContentfulData(
    val cdn: CdnAndPreviewData,
    val preview: CdnAndPreviewData
)
