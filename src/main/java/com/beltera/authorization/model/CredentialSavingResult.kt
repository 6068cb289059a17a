/*
 * Sealed outcome with three cases: nothing, success, or an error carrying a type string.
 */
package com.beltera.authorization.model

sealed class CredentialSavingResult {
    object None : CredentialSavingResult()
    object Success : CredentialSavingResult()
    data class Error(val errorType: String) : CredentialSavingResult()
}
