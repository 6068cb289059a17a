/*
 * The failed Result variant; it holds the Throwable that caused the failure.
 */
package com.beltera.core

class Failure<T>(val throwable: Throwable) : Result<T>()
