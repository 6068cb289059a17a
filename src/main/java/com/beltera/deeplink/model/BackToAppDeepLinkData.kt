package com.beltera.deeplink.model

/**
 * Back to app deep link data, stored on [DeepLinkType.BACK_TO_APP]
 *
 * @param action action that should be taken on deep link
 * @param shortToken token used to redirect user
 * @param trackingId user tracking id
 */
data class BackToAppDeepLinkData(
        val action: String,
        val shortToken: String,
        val trackingId: String) {
    /**
     * Empty companion lets extension functions, such as parsers, hang off the type.
     */
    companion object {}
}
