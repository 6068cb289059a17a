/*
 * Marker interface with no members, so views can be typed as switch-event views.
 */
package com.beltera.eventswitch

interface SwitchPlayerEventView
