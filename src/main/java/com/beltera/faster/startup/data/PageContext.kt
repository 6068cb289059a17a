/*
 * Two page contexts, HOME and NFL, each paired with a private lowercase tag.
 */
package com.beltera.faster.startup.data

enum class PageContext(private val tag: String) {
    HOME("home"), NFL("nfl");
}
