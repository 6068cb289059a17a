package com.beltera.session.api.region

interface RegionApi {

    val appRegion: AppRegion

    /**
     * Exposed as a plain String, not a DaznLocale.
     */
    val regionLanguage: String
}
