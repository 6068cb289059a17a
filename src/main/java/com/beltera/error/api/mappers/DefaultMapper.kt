/*
 * Injection qualifier, kept at runtime, that marks a default mapper binding.
 */
package com.beltera.error.api.mappers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultMapper
