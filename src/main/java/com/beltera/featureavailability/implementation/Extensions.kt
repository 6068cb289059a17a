/*
 * Converts Booleans into Availability; false always maps to NotAvailable with a null Reason.
 */
package com.beltera.featureavailability.implementation

import com.beltera.featureavailability.api.model.Availability

internal fun Boolean.toAvailability() = if (this) Availability.Available else Availability.NotAvailable()

/**
 * Both functions compile to a static toAvailability(boolean) on the JVM, so this rename prevents a
 * signature clash.
 */
@JvmName("toAvailabilityOf")
internal fun toAvailability(enabled: Boolean) = enabled.toAvailability()
