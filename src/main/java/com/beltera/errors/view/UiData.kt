/*
 * Carries the header, description, code and optional button label and badge strings shown for an
 * error.
 */
package com.beltera.errors.view

data class UiData(
    val header: String,
    val description: String,
    val errorCode: String,
    val buttonLabel: String?,
    val badge: String? = null,
)
