/*
 * Sealed set of shareable items, and each link generator is typed to one subclass. Subclasses with
 * only defaulted var properties can be created empty and filled in later.
 */
package com.beltera.share.implementation.model

sealed class ShareableItem {

    data class Home(val id: String, val sharePage: String) : ShareableItem()

    data class Schedule(var id: String = "") : ShareableItem()

    data class HomeUnderPlayer(var id: String = "") : ShareableItem()

    data class CategoryPagePlayback(
            val groupId: String,
            val categoryId: String,
            val eventId: String,
            val sharePage: String
    ) : ShareableItem()

    data class CategoryUnderPlayerPagePlayback(
            var groupId: String = "",
            var categoryId: String = "",
            var eventId: String = ""
    ) : ShareableItem()

    data class Standings(var groupId: String = "") : ShareableItem()
}
