/*
 * Names the ways a centered menu column can be nudged off center, or none.
 */
package com.beltera.tvapp.presentation.menu.view

enum class CenterShiftDirection {
    Upward,
    Downward,
    None
}
