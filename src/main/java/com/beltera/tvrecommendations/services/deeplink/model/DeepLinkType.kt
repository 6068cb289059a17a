package com.beltera.tvrecommendations.services.deeplink.model

/**
 * Possible types of DeepLink [Uri] object.
 */
enum class DeepLinkType(val path: String) {
    /**
     * This path is appended right after the authority, as in "/playVideo".
     */
    PLAY_VIDEO("playVideo");
}
