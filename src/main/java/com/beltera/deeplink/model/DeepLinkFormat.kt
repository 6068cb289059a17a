package com.beltera.deeplink.model

/**
 * Tells whether a link is an app deep link or a web page URL.
 */
enum class DeepLinkFormat {
    /**
     * Deep link is a customized app deep link
     */
    OPEN_DAZN_COM,
    /**
     * Deep link is a link to web page
     */
    WEB
}
