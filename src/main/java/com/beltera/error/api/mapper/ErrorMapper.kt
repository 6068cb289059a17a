/*
 * Turns a ResponseError into an object that exposes an error code and a keyed message.
 */
package com.beltera.error.api.mapper

import com.beltera.error.api.model.ResponseError

interface ErrorMapper {

    fun map(responseError: ResponseError): DAZNErrorRepresentable

}
