package com.beltera.mobile.analytics

/**
 * A single closing origin whose enumValue is its constant name in lower case.
 */
enum class VideoTypePickerDialogClosedActionOrigin(val enumValue: String) {
    OUTSIDE_CONTEXT("outside_context")
}
