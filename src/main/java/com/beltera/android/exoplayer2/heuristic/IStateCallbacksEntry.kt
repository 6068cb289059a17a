package com.beltera.android.exoplayer2.heuristic

interface IStateCallbacksEntry {
    /**
     * @param index - The index of the variant to switch to
     */
    fun setCurrentFormatIndex(index: Int)

    /**
     * @param milliseconds - Timeout for all load request URLs
     */
    fun setTimeoutLoad(milliseconds: Int)

    /**
     * @param milliseconds - Timeout for all first byte request URLs
     */
    fun setTimeoutFirstByte(milliseconds: Int)

    /**
     * Asks active segment requests to time out.
     */
    fun timeoutAllActiveHttpRequests()
}
