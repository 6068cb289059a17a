/*
 * Turns failures into displayable ErrorMessage values, either from any Throwable or from a known
 * DaznErrorRepresentable.
 */
package com.beltera.tvapp.truedomain.error.repository

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.truedomain.error.model.DaznErrorRepresentable

interface ErrorRepository {
    fun handle(error: Throwable): ErrorMessage

    fun handleUserStatus(signInError: DaznErrorRepresentable): ErrorMessage
}
