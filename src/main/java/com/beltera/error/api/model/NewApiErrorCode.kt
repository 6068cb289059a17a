/*
 * Pairs an error code string with its message text.
 */
package com.beltera.error.api.model

data class NewApiErrorCode(val code: String, val message: String)
