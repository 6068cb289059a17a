/*
 * Empty marker supertype for the values that FeatureToggleData takes as provider or override.
 */
package com.beltera.featuretoggle.api

interface FeatureToggleResolvable
