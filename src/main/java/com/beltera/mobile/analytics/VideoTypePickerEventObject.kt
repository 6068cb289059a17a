/*
 * Names the video type picker objects an analytics event can refer to, each with its string value.
 */
package com.beltera.mobile.analytics

enum class VideoTypePickerEventObject(val enumValue: String) {
    VIDEO_TYPE_PICKER_DIALOG("video_type_picker_dialog"),
    VIDEO_TYPE_PICKER("video_type_picker")
}
