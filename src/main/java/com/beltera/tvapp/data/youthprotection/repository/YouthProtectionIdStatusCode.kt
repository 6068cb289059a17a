/*
 * Lists the id status outcomes that YouthProtectionDto carries.
 */
package com.beltera.tvapp.data.youthprotection.repository

enum class YouthProtectionIdStatusCode {
    OK,
    PIN_NOT_SET,
    ID_NOT_SET,
    DISABLED
}
