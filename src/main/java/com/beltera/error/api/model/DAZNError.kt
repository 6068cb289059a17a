/*
 * Exception holding an ErrorMessage whose codeMessage becomes the exception message; the
 * cause-only constructor uses ErrorMessage.EMPTY.
 */
package com.beltera.error.api.model

open class DAZNError(errorMessage: ErrorMessage, cause: Throwable?) : Exception(errorMessage.codeMessage, cause) {

    constructor(cause: Throwable) : this(ErrorMessage.EMPTY, cause)

    val errorMessage: ErrorMessage = errorMessage
}
