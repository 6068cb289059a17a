package com.beltera.markdown

import java.util.regex.Pattern
import javax.inject.Inject

class MarkdownTokenizer @Inject constructor() {

    /**
     * Splits the [inputString] before and after each bold marker, line separator and list item marker,
     * keeping the delimiters, and maps every piece to a MarkdownToken. Empty pieces are dropped.
     */
    fun tokenize(inputString: String): List<MarkdownToken> {
        // Uses the platform line separator, so input with other line endings keeps those inside
        // text tokens.
        val pu = System.lineSeparator()
        val regexString = "\\*\\*|$pu|- "
        // Lookahead and lookbehind split at zero width, so delimiters stay as their own pieces.
        val regex = "((?=$regexString))|((?<=$regexString))"
        val pattern = Pattern.compile(regex)
        return inputString
            .split(pattern)
            .mapNotNull { token ->
                when {
                    token == "**" -> MarkdownToken.BoldMarker
                    token == "- " -> MarkdownToken.ListItemMarker
                    // Zero-width splits can yield empty pieces, which are skipped.
                    token == "" -> null
                    token == pu -> MarkdownToken.EmptyLine
                    else -> MarkdownToken.Text(token)
                }
            }
    }

    companion object

}
