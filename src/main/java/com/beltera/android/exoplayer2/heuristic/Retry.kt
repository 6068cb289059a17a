package com.beltera.android.exoplayer2.heuristic

/**
 * Failures up to config.threshold are retried at once. Later ones wait baseDelay, and each further
 * wait is multiplied by backoffFactor. Callbacks that arrive during a wait are queued and all run
 * together.
 */
open class Retry(private val timeoutFactory: ITimeoutFactory, private val random: IRandom) {
    private var retryCallbacks = ArrayList<Runnable>()
    private var timeout: ITimeout? = null
    private var failureCount = 0
    private var hasStopped = false
    private var timeoutMilliseconds: Long = 0
    var config: IRetryConfig = createDefaultConfig()

    @Synchronized
    fun stop() {
        clearTimeout()
        // Pending callbacks are flushed rather than dropped, so no caller is left waiting after
        // stop().
        invokeAndClearRetryCallbacks()
        hasStopped = true
    }

    @Synchronized
    fun onNetworkFailure(callbackRetry: Runnable) {
        // After stop(), every failure is retried immediately, with no counting or delay.
        if (hasStopped) {
            callbackRetry.run()
            return
        }
        if (timeout != null) {
            // A delayed retry is already pending; queue this callback so it runs together with
            // the others once the timeout fires or the network recovers.
            retryCallbacks.add(callbackRetry)
            return
        }
        failureCount++
        if (failureCount <= config.threshold) {
            // Immediately try again as the threshold hasn't been reached yet
            callbackRetry.run()
        } else {
            // With the default config (threshold 2, baseDelay 100, backoffFactor 2), failures 1
            // and 2 retry at once. Failure 3 waits 100 ms, failure 4 waits 200 ms and failure 5
            // waits 400 ms.
            if ((failureCount - config.threshold) == 1) {
                // This is the first try after the threshold has been reached, use the default timeout milliseconds
                timeoutMilliseconds = config.baseDelay
            } else {
                // Use the backoff factor to increase timeout milliseconds.
                timeoutMilliseconds *= config.backoffFactor.toLong()
            }
            // Fuzz
            var fuzzedTimeoutMilliseconds = timeoutMilliseconds
            if (config.fuzzFactor > 0) {
                // The fuzz range is: [-fuzzFactor, fuzzFactor], use random to get a value between
                // [0 and 1] multiplied by 2 gives us [0, 2], minus 1 gives us [-1, 1] which is what we
                // want to multiply with the fuzzFactor.
                val fuzzFactorTimeoutMilliseconds = timeoutMilliseconds * config.fuzzFactor
                // For example, timeout 1000 with fuzzFactor 0.1 and generate() = 0.75 gives 100 *
                // 1.5 - 100 = 50, so the wait is 1050 ms.
                val fuzz = fuzzFactorTimeoutMilliseconds * (random.generate() * 2.0f) - fuzzFactorTimeoutMilliseconds
                fuzzedTimeoutMilliseconds = timeoutMilliseconds + fuzz.toLong()
            }
            setTimeout(callbackRetry, fuzzedTimeoutMilliseconds)
        }
    }

    @Synchronized
    fun onNetworkSuccess() {
        // Success resets the backoff, so the next run of failures starts again with immediate
        // retries.
        failureCount = 0
        timeoutMilliseconds = 0
        if (timeout != null) {
            clearTimeout()
            invokeAndClearRetryCallbacks()
        }
    }

    private fun setTimeout(callbackRetry: Runnable, timeoutMilliseconds: Long) {
        retryCallbacks.add(callbackRetry)
        val runnable = Runnable {
            // This runs from the timeout factory, outside the synchronized callers, so it takes
            // the same lock before touching timeout and the queue.
            synchronized(this) {
                timeout = null
                invokeAndClearRetryCallbacks()
            }
        }
        timeout = timeoutFactory.setTimeout(timeoutMilliseconds, runnable)
    }

    private fun clearTimeout() {
        timeout?.let {
            it.cancel()
            timeout = null
        }
    }

    private fun invokeAndClearRetryCallbacks() {
        // The list is swapped before running, so a callback that re-enters onNetworkFailure adds
        // to the fresh list rather than the one being iterated.
        val retryCallbacks = retryCallbacks
        this.retryCallbacks = ArrayList()
        for (runnable in retryCallbacks) {
            runnable.run()
        }
    }

    fun createDefaultConfig(): IRetryConfig {
        return createConfig(threshold = 2, baseDelay = 100, backoffFactor = 2, fuzzFactor = 0f)
    }

    companion object {
        fun createConfig(threshold: Int, baseDelay: Int, backoffFactor: Int, fuzzFactor: Float): IRetryConfig {
            return object : IRetryConfig {
                override val threshold = threshold
                override val baseDelay = baseDelay.toLong()
                override val backoffFactor = backoffFactor.toFloat()
                override val fuzzFactor = fuzzFactor
            }
        }
    }

}
