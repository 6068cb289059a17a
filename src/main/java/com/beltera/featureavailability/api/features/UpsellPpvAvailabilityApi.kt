/*
 * Declares a feature interface with no members, so implementing it adds no availability query.
 */
package com.beltera.featureavailability.api.features

interface UpsellPpvAvailabilityApi
