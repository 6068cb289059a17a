/*
 * Tokenizer output. toString gives each token's share of the rebuilt text, so both markers add
 * nothing and an empty-line token adds a line separator.
 */
package com.beltera.markdown

sealed class MarkdownToken {
    class Text(private val text: String): MarkdownToken() {
        override fun toString() = text
    }

    object BoldMarker: MarkdownToken() {
        override fun toString() = ""
    }
    object ListItemMarker: MarkdownToken() {
        override fun toString() = ""
    }
    object EmptyLine: MarkdownToken() {
        override fun toString() = System.lineSeparator()
    }
}
