/*
 * Read-only view of the selected sport tag, which may be null.
 */
package com.beltera.homeofsport.domain

interface SelectedSportProvider {
    val sportTag: String?
}
