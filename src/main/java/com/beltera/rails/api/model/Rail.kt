/*
 * Parcelable contract that gives each rail an id, title, type and position.
 */
package com.beltera.rails.api.model

import android.os.Parcelable

interface Rail : Parcelable {
    val id: String
    val title: String
    val railType: RailType
    val position: Int
}
