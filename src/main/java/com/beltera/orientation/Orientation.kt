/*
 * The two orientations reported; anything not portrait counts as landscape.
 */
package com.beltera.orientation

enum class Orientation {
    LANDSCAPE, PORTRAIT
}
