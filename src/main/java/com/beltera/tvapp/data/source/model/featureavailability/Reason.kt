/*
 * Marker type with no members, carried by NotAvailable and cast back through getReasonAs.
 */
package com.beltera.tvapp.data.source.model.featureavailability

interface Reason
