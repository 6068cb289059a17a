/*
 * Holds the title and subtitle shown for an item, with equality and hashing both based on these
 * two fields.
 */
package com.beltera.player.mediasession

class MediaSessionContent(val title: String, val subtitle: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MediaSessionContent) {
            return false
        }

        if (title != other.title) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // For example, the hash is 31*hash(title)+hash(subtitle), so swapping the two strings
        // usually gives a different hash.
        result = 31 * result + subtitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "MediaSessionContent(title=$title, subtitle=$subtitle)"
    }
}
