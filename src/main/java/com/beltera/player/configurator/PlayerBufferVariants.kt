/*
 * Pairs optional minimum and maximum buffer settings into one configuration.
 */
package com.beltera.player.configurator

data class PlayerBufferVariants(
    val minBuffer: MinBufferVariants?,
    val maxBuffer: MaxBufferVariants?,
)
