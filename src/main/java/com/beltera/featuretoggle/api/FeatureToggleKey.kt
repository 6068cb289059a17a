/*
 * Makes every key a resolvable, so keys fit wherever resolvables are accepted.
 */
package com.beltera.featuretoggle.api

interface FeatureToggleKey : FeatureToggleResolvable
