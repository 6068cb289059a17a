/*
 * Dependency-injection qualifier that tells error-message bindings apart by a Type value, kept at
 * runtime.
 */
package com.beltera.error.api

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ErrorMessageType(val type: Type)
