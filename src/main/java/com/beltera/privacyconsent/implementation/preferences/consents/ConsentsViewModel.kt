/*
 * Keeps three mutable sets of consents, marked expanded, accepted or rejected, in a ViewModel so
 * they outlive configuration changes.
 */
package com.beltera.privacyconsent.implementation.preferences.consents

import androidx.lifecycle.ViewModel
import com.beltera.privacyconsent.api.model.Consent

class ConsentsViewModel : ViewModel() {
    val expandedConsents = mutableSetOf<Consent>()
    val acceptedConsents = mutableSetOf<Consent>()
    val rejectedConsents = mutableSetOf<Consent>()
}
