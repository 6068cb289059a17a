/*
 * Enumerates three spacer placements: top, bottom, or none.
 */
package com.beltera.tvapp.presentation.menu.view

enum class SpacerPosition {
    SpacerTop,
    SpacerBottom,
    SpacerNone
}
