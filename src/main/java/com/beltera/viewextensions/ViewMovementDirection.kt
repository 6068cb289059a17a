/*
 * Axis choice for moveTo: vertical animates translationY, horizontal translationX.
 */
package com.beltera.viewextensions

enum class ViewMovementDirection {
    VERTICALLY,
    HORIZONTALLY
}
