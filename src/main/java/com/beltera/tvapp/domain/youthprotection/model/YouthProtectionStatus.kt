/*
 * Lists the youth-protection states that the converter derives from status codes.
 */
package com.beltera.tvapp.domain.youthprotection.model

enum class YouthProtectionStatus {
    PIN_SET, AGE_VERIFIED_PIN_NOT_SET, AGE_NOT_VERIFIED, OPTIONAL_PIN_NOT_SET, DISABLED
}
