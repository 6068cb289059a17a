/*
 * Common members of every rail: id, position and type, marked @Stable for Compose.
 */
package com.beltera.tvapp.domain.rails.model

import androidx.compose.runtime.Stable

@Stable
interface Rail {

    val id: String
    val position: Int
    val railType: RailType
}
