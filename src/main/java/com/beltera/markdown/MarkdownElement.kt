/*
 * Parsed blocks produced by the parser: plain, bold and list-item text, and empty lines.
 */
package com.beltera.markdown

sealed class MarkdownElement {
    class NormalTextBlock(val text: String): MarkdownElement()
    class BoldTextBlock(val text: String): MarkdownElement()
    class ListElement(val text: String): MarkdownElement()
    object EmptyLine: MarkdownElement()
}
