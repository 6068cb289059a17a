/*
 * One crest image entry, pairing the JSON key with its image id.
 */
package com.beltera.fixturepage.meta.model

data class CrestImagePojo(
    val language: String,
    val imageId: String
)
