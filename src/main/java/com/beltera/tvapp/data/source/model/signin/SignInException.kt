/*
 * Exception with no message or cause, so only its type identifies it.
 */
package com.beltera.tvapp.data.source.model.signin

class SignInException : Exception()
