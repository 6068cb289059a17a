package com.beltera.android.exoplayer2.heuristic

import javax.inject.Inject

/**
 * This should be used to provide System.currentTimeMillis() as a service.
 *
 * @inject primary constructor
 */
class Clock @Inject constructor() : IClock {
    /**
     * Behind IClock so that tests can supply fixed times.
     */
    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
