/*
 * An Exception subclass with no message or cause, so callers can tell it apart only by its type.
 */
package com.beltera.featureviosr.api

class FeatureviorNoUserIdException : Exception()
