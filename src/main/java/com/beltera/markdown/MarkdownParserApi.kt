package com.beltera.markdown

/**
 * Entry point for turning text into block elements.
 */
interface MarkdownParserApi {

    /**
     * This function parses [inputText] and separates it in a list of MarkdownElements.
     */
    fun parse(inputText: String): List<MarkdownElement>

}
