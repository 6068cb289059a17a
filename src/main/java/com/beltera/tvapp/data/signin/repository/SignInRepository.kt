/*
 * Defines the contract for validating sign-in credentials and fetching error text by key.
 */
package com.beltera.tvapp.data.signin.repository

interface SignInRepository {

    suspend fun validateEmail(email: String): Boolean

    suspend fun validatePassword(password: String): Boolean

    fun getErrorMessage(key: String): String
}
