/*
 * Declares how logo sets are fetched, delivered as one RxJava Single result.
 */
package com.beltera.sport.logos.model

import com.beltera.images.api.ImageEffect

import io.reactivex.rxjava3.core.Single

interface SportLogosApi {

    /**
     * Only type is required; the type identifier, size and image effect default to null when
     * omitted.
     */
    fun getLogoSets(
        type: LogoType,
        typeId: String? = null,
        width: Int? = null,
        height: Int? = null,
        imageEffect: ImageEffect? = null
    ): Single<List<LogoSet>>

}
