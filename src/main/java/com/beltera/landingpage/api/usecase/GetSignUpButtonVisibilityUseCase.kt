/*
 * Contract that emits, through an RxJava Single, whether the sign-up button shows.
 */
package com.beltera.landingpage.api.usecase

import io.reactivex.rxjava3.core.Single

interface GetSignUpButtonVisibilityUseCase {
    fun execute(): Single<Boolean>
}
