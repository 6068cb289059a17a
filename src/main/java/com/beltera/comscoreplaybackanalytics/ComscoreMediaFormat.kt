/*
 * Lists the media formats, live and four VOD variants, that content can carry.
 */
package com.beltera.comscoreplaybackanalytics

enum class ComscoreMediaFormat {

    LIVE,
    VOD_PREVIEW,
    VOD_EXTRA,
    VOD_FULL_CONTENT,
    VOD_PARTIAL_CONTENT
}
