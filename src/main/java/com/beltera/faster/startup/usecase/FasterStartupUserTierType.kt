/*
 * Callable contract that yields a Boolean; the use case below computes it from the stored login
 * token.
 */
package com.beltera.faster.startup.usecase

interface FasterStartupUserTierType {
    operator fun invoke(): Boolean
}
