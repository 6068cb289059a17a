/*
 * Three-value category that each Program carries, declared in the order NOW, NEXT, LATER.
 */
package com.beltera.epg.domain.model

enum class ProgramCategory {
    NOW,
    NEXT,
    LATER
}
