/*
 * Supplies user and content DaznLocale values, the content one also as an RxJava Single.
 */
package com.beltera.session.api.locale

import io.reactivex.rxjava3.core.Single

interface LocaleApi {

    fun getUserLocale(): DaznLocale

    fun getContentLocale(): DaznLocale

    fun getContentLocaleAsync(): Single<DaznLocale>
}
