/*
 * Marker type that lets each feature's unavailability enum be stored in NotAvailable.reason.
 */
package com.beltera.featureavailability.api.model

interface Reason
