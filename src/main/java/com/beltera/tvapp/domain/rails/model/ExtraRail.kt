/*
 * Marker for extra rails; it adds nothing beyond Rail's members.
 */
package com.beltera.tvapp.domain.rails.model

interface ExtraRail : Rail
