package com.beltera.featureavailability.api.features

/**
 * Declares no members, so implementing it adds nothing to callable surface.
 */
interface NewContentfulLandingPageAvailabilityApi
