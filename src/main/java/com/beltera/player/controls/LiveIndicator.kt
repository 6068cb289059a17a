package com.beltera.player.controls

/**
 * View used to show the live indicator.
 */
interface LiveIndicator {

    /**
     * Enum for possible live playback modes.
     */
    enum class Mode {

        /**
         * Normal live indicator mode.
         */
        NORMAL,

        /**
         * Jump live indicator mode.
         */
        JUMP_LIVE
    }

    /**
     * Sets visibility of the live indicator.
     */
    fun setVisible(visibility: Boolean)

    /**
     * Current live indicator mode.
     */
    var mode: Mode

    /**
     * Sets live label text.
     */
    fun setLiveLabel(text: String)

    /**
     * Used to set the click listener of the live indicator.
     *
     * @param function on click callback.
     */
    fun setClickListener(function: () -> Unit)
}
