/*
 * Suspending use case that returns the price rise feature variant as a string.
 */
package com.beltera.pricerise.domain.usecase

interface PriceRiseFeatureVariantUseCase {
    suspend operator fun invoke(): String
}
