package com.beltera.session.api.locale

import io.reactivex.rxjava3.core.Single

interface LocaleApi {

    val userLocale: DaznLocale

    val contentLocale: DaznLocale

    /**
     * Same value as contentLocale, delivered as a Single for callers that must not block.
     */
    val contentLocaleAsync: Single<DaznLocale>
}
