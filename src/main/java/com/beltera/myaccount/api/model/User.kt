/*
 * Immutable holder for one email; as a data class, its equality compares that email.
 */
package com.beltera.myaccount.api.model

data class User(
    val email: String
)
