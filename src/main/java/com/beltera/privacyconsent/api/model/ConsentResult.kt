/*
 * Two-valued outcome of a consent decision: accepted or rejected.
 */
package com.beltera.privacyconsent.api.model

enum class ConsentResult {
    ACCEPTED,
    REJECTED
}
