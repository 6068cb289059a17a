/*
 * Carries a failed ad load's message together with its SDK error code.
 */
package com.beltera.gma

class GmaException(
    message: String,
    val code: Int
) : Exception(message)
