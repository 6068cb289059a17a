/*
 * Maps each sign-in validation error to the key used to look up its message.
 */
package com.beltera.tvapp.domain.signin.usecase

/**
 * errorKey is the raw string that GetErrorMessageUseCase passes to the repository.
 */
enum class ErrorMessageKey(val errorKey: String) {

    FIELD_CANT_BE_EMPTY("error_20001"),
    ENTER_VALID_EMAIL("error_20002"),
    INVALID_PASSWORD_LENGTH("error_20003"),
    INVALID_PASSWORD_SPECIAL_CHARS("error_20021_v2")
}
