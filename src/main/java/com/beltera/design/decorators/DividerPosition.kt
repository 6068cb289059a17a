/*
 * Selects whether dividers are drawn at an item's top or bottom edge.
 */
package com.beltera.design.decorators

enum class DividerPosition {
    TOP, BOTTOM
}
