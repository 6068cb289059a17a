/*
 * Callback that receives an ExoPlayer Format through onFormat.
 */
package com.beltera.android.exoplayer2.heuristic

import com.google.android.exoplayer2.Format

interface IFormatListener {
    fun onFormat(format: Format)
}
