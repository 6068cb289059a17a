/*
 * Marks functions with a runtime-retained annotation that carries an optional query parameter
 * name.
 */
package com.beltera.core

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Cacheable(val uniqueQueryParameterName: String = "")
