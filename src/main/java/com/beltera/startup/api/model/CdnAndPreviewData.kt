/*
 * Holds a nullable access token, space id and url together.
 */
package com.beltera.startup.api.model

data class CdnAndPreviewData(
        val accessToken: String?,
        val spaceId: String?,
        val url: String?
)
