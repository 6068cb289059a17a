/*
 * Exposes three read-only settings: two durations in seconds and a per-session count.
 */
package com.beltera.connectionsupporttool

interface ConnectionSupportDataFactory {
    val windowDurationSeconds: Long
    val slowConnectionsPerSession: Int
    val bannerDurationSeconds: Long
}
