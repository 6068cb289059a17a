/*
 * Each generator turns one ShareableItem subtype into its share link string.
 */
package com.beltera.share.implementation.generator

import com.beltera.share.implementation.model.ShareableItem

internal interface ShareLinkGenerator<T : ShareableItem> {
    fun generate(item: T): String
}
