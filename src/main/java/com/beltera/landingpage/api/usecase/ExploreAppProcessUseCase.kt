/*
 * Contract for a use case emitting StartupData once through an RxJava Single.
 */
package com.beltera.landingpage.api.usecase

import com.beltera.startup.api.model.StartupData

import io.reactivex.rxjava3.core.Single

interface ExploreAppProcessUseCase {
    fun execute(): Single<StartupData>
}
