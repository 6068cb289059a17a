/*
 * Lists the three possible results of checking a youth protection PIN.
 */
package com.beltera.tvapp.presentation.youthprotection.viewmodel

enum class PinValidationState {
    VALID,
    NOT_VALID,
    NOT_SET
}
