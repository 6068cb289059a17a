/*
 * Declares a converter class with no members that carries the monitoring agent's Instrumented
 * annotation.
 */
package com.beltera.storage.room.converters

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RelatedTilesTypeConverter()
