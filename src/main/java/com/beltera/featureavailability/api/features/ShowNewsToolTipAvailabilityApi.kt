/*
 * Declares an empty interface, so implementers need supply no members at all.
 */
package com.beltera.featureavailability.api.features

interface ShowNewsToolTipAvailabilityApi
