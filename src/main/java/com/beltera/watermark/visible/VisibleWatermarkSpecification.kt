/*
 * Input to the use case: whether watermarking applies and the stream kind.
 */
package com.beltera.watermark.visible

data class VisibleWatermarkSpecification(val supported: Boolean, val streamType: ProtectedStreamType) {
    enum class ProtectedStreamType {LIVE, VOD}
}
