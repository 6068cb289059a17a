/*
 * Names the screens a video type picker dialog can be opened from, each with its analytics string
 * value.
 */
package com.beltera.mobile.analytics

enum class VideoTypePickerDialogOrigin(val enumValue: String) {
    FIXTURE_PAGE_V2("fixture_page_v2"),
    FIXTURE_PAGE_V2_FULLSCREEN("fixture_page_v2_fullscreen"),
    BUTTON_UNDER_PLAYER("button_under_player"),
    HOME_FULLSCREEN("home_fullscreen")
}
