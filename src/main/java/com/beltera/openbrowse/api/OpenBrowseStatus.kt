/*
 * Possible open-browse states that the status service holds and emits.
 */
package com.beltera.openbrowse.api

enum class OpenBrowseStatus {
    GUEST,
    PARTIAL,
    FROZEN,
    PAUSED,
    INACTIVE
}
