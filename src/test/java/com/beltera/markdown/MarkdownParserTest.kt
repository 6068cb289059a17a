/*
 * Checks that MarkdownParser splits markdown into text, bold, list item and empty-line blocks in
 * source order. parse turns each block into a short tagged string, so a whole result compares as
 * one list.
 */
package com.beltera.markdown

import org.junit.Assert.assertEquals
import org.junit.Test

/** The markdown of Contentful's texts (promotions, messages) split into the blocks the screens draw. */
class MarkdownParserTest {

    private val parser = MarkdownParser(MarkdownTokenizer())

    /**
     * Newlines become the platform line separator before parsing, so the expected blocks hold on
     * any system. The when has no else, so a new block type stops this from compiling.
     */
    private fun parse(text: String) = parser.parse(text.replace("\n", System.lineSeparator())).map {
        when (it) {
            is MarkdownElement.NormalTextBlock -> "text:${it.text}"
            is MarkdownElement.BoldTextBlock -> "bold:${it.text}"
            is MarkdownElement.ListElement -> "item:${it.text}"
            MarkdownElement.EmptyLine -> "line"
        }
    }

    @Test
    fun `bold runs, line breaks and list items become blocks in their order`() {
        assertEquals(
            listOf("text:Watch ", "bold:live", "text: sport", "line", "item:no ads", "item:cancel anytime"),
            parse("Watch **live** sport\n- no ads \n- cancel anytime")
        )
    }

    @Test
    fun `an unclosed bold marker leaves plain text, empty input no blocks`() {
        assertEquals(listOf("text:only once"), parse("only **once"))
        assertEquals(emptyList<String>(), parse(""))
    }
}
