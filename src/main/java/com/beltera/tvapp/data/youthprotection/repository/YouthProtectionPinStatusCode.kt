/*
 * Lists PIN check outcomes. isValid is true only for OK, so ID_NOT_SET counts as invalid too.
 */
package com.beltera.tvapp.data.youthprotection.repository

enum class YouthProtectionPinStatusCode{
    OK,
    ID_NOT_SET,
    PIN_NOT_VALID;

    fun isValid(): Boolean = this == OK
}
