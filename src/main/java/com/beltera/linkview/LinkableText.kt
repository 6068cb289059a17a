package com.beltera.linkview

interface LinkableText {

    /**
     * This method can format linked text into TextView.
     *
     * You can define a link of text by writing text with the following format:
     * [<text>](link)
     *
     * The formatted text on clicking will be used as "link" parameter of onClickLinkAction
     *
     * The formatted text on the UI will keep <text> only.
     *
     * @param text string written with the markup language for the link, e.g from network
     * @param underlineText define if the link text has an underline style or not
     *
     * e.g.
     * "[<text>](link)" "[Terms & Conditions](terms)"
     *
     * */
    fun setLinkableText(text: String, underlineText: Boolean = true)

    companion object {
        // Group 1 is the visible text and group 2 is the target. The "|" alternative lets either
        // group match empty, as in "[](x)".
        val KEY_LINK_REGEX = "\\[([^\\]]+|)\\]\\(([^\\)]+|)\\)".toRegex()
        val PRIVACY_REGEX = "https://www.video-service.example/.*/privacy.*".toRegex()
        val TERMS_REGEX = "https://www.video-service.example/.*/terms.*".toRegex()
    }
}
