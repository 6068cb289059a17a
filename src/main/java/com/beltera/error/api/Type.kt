/*
 * Kinds of error message, used as values of the ErrorMessageType qualifier.
 */
package com.beltera.error.api

enum class Type {
    DEFAULT,
    EMAIL_VERIFICATION,
    CONTENT_COUNTRY
}
