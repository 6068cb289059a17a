/*
 * Exception visible only inside this module that carries no message and no cause.
 */
package com.beltera.downloads

internal class NoSpaceAvailableException : Exception()
