/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.beltera.authorization.api

interface SignInNavigator
