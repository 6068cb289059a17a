/*
 * Injection qualifier that tags the application directory path injected into SqliteDazn.
 */
package com.beltera.services.sql

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationDirQualifier
