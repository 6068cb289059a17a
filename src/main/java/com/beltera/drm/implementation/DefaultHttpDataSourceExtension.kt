/*
 * Builds an SSLContext from the platform's default trust managers and installs its socket factory
 * as the HttpsURLConnection default for every later connection in the process. It also sets the
 * current default hostname verifier back as the default. registerDummyTrustManager drives the flow
 * by calling the two getters. It logs, rather than rethrows, the three checked security
 * exceptions, so a failure leaves the earlier defaults in place.
 */
package com.beltera.drm.implementation

import com.beltera.drm.api.DefaultHttpDataSourceLogger
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory

internal class DefaultHttpDataSourceExtension {

    // Installs a socket factory and hostname verifier backed by the platform's default trust store as the process-wide HttpsURLConnection defaults.
    fun registerDummyTrustManager(logger: DefaultHttpDataSourceLogger) {
        try {
            // A null key manager array means the context presents no client certificate; trust
            // decisions come from getDummyTrustManager.
            SSLContext.getInstance("SSL").run {
                init(null, getDummyTrustManager(), SecureRandom())
                HttpsURLConnection.setDefaultSSLSocketFactory(socketFactory)
                // Reads the current default verifier and sets it back, so hostname checking is
                // unchanged by this call.
                HttpsURLConnection.setDefaultHostnameVerifier(getDummyHostnameVerifier())
            }
        } catch (e: NoSuchAlgorithmException) {
            logger.logError(e)
        } catch (e: KeyManagementException) {
            logger.logError(e)
        } catch (e: KeyStoreException) {
            logger.logError(e)
        }
    }

    fun getDummyTrustManager(): Array<TrustManager?> {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Passing a null KeyStore makes the factory load the platform's default trust store.
        factory.init(null as KeyStore?)
        // Copies the factory's managers into a new array typed to match this method's nullable
        // element type.
        return arrayOf<TrustManager?>(*factory.trustManagers)
    }

    fun getDummyHostnameVerifier(): HostnameVerifier {
        return HttpsURLConnection.getDefaultHostnameVerifier()
    }
}
