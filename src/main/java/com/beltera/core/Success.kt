/*
 * The successful Result variant; it carries the value that the call produced.
 */
package com.beltera.core

class Success<T>(val result: T) : Result<T>()
