/*
 * Toggle state of a consent group, which Consent parcels by constant name.
 */
package com.beltera.privacyconsent.api.model

enum class ConsentToggleStatus {
    ALWAYS_ACTIVE,
    ACTIVE,
    INACTIVE,
    UNKNOWN
}
