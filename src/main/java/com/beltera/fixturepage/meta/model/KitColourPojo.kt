/*
 * Kit and text colour strings, each null when absent from the JSON.
 */
package com.beltera.fixturepage.meta.model

data class KitColourPojo(
    val kitColour: String?,
    val textColour: String?
)
