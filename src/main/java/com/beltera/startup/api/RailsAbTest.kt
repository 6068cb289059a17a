package com.beltera.startup.api

/**
 * The rails A/B test of the startup answer: the feature flags it switches on, empty when it has none.
 */
data class RailsAbTest(
    val featureFlags: List<String>
)
