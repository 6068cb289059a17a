/*
 * Marker kinds that a MergedMarker can group. Being sealed, its subtypes stay in this module and
 * package.
 */
package com.beltera.keymoments.implementation.view.marker

sealed interface SingleKeyMomentMarker : KeyMomentsMarker
