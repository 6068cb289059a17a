/*
 * Produces a hash string from the given text; the algorithm is left to implementations.
 */
package com.beltera.payments.api

interface HashApi {
    fun generate(fromText: String): String
}
