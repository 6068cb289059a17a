/*
 * Possible results of checking a PIN through verifyPin.
 */
package com.beltera.youthprotection.api.model

enum class YouthProtectionPinStatusCode {
    OK,
    ID_NOT_SET,
    PIN_NOT_VALID
}
