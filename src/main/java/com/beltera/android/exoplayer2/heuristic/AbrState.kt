package com.beltera.android.exoplayer2.heuristic

import com.google.android.exoplayer2.Format

/**
 * A snapshot handed to states; formats is the same array instance as filteredFormats.
 */
class AbrState
/**
 * Constructs a new snapshot to represent the stream format choices available.
 *
 * @param currentFormatIndex the index in formats that best represents the current selection
 * @param formats the stream format choices available
 */
(val currentFormatIndex: Int, val formats: Array<Format>)
