/*
 * Supplies the heuristic's IRandom with java.util.Random floats in the range [0, 1).
 */
package com.beltera.android.exoplayer2.heuristic

import java.util.Random

/**
 * Returns a pseudo random number.
 */
class ExoPlayerHeuristicRandom : IRandom {
  private val generator: Random

  init {
    this.generator = Random()
  }

  override fun generate(): Float {
    return generator.nextFloat()
  }
}
