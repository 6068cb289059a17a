/*
 * Defines left, right and no paging movement.
 */
package com.beltera.tvapp.presentation.herosection

enum class PageScrollDirection {
    LEFT,
    RIGHT,
    NONE,
}
