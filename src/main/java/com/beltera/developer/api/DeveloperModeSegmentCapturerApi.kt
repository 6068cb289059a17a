/*
 * Adds nothing to SegmentSenderApi; gives the developer-mode segment capturer a distinct type.
 */
package com.beltera.developer.api

import com.beltera.segmentationservice.api.SegmentSenderApi

interface DeveloperModeSegmentCapturerApi : SegmentSenderApi
