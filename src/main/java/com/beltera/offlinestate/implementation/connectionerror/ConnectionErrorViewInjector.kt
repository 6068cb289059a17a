/*
 * Contract the application context provides so ConnectionErrorView can get its delegate factory.
 */
package com.beltera.offlinestate.implementation.connectionerror

interface ConnectionErrorViewInjector {

    fun getConnectionErrorDelegateFactory(): ConnectionErrorDelegateFactory
}
