/*
 * Two-valued origin tag that the startup error reporter sends as text.
 */
package com.beltera.startup.implementation.model

enum class GetStartupOrigin {
    NORMAL, CACHED
}
