/*
 * Runs QueryParamRequestInterceptor on single requests and reads back the URL it passes on,
 * covering when a TestMode=True query parameter is added.
 */
package com.beltera.network.interceptors

import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.testing.answering
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Test

class QueryParamRequestInterceptorTest {

    /**
     * The chain records the request it is asked to proceed with and answers a bare 200. The
     * resolver reports developerBuild. The recorded URL is returned, so the test throws if the
     * interceptor never proceeds.
     */
    private fun sent(url: String, developerBuild: Boolean = true): String {
        val request = Request.Builder().url(url).build()
        var proceeded: Request? = null
        val chain = answering<Interceptor.Chain>("request" to request, "proceed" to { args: Array<Any?> ->
            proceeded = args[0] as Request
            Response.Builder().request(proceeded!!).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
        })
        QueryParamRequestInterceptor(answering<BuildTypeResolverApi>("isDeveloperBuildType" to developerBuild)).intercept(chain)
        return proceeded!!.url.toString()
    }

    @Test
    fun `a developer build's rail request gets the test mode unless it has it`() {
        // In order: a v2 Rail request gets the parameter after its existing ones; one that already
        // has it keeps its order and gets no second copy; a v7 Rails path is left alone; a
        // non-developer build changes nothing.
        assertEquals("http://127.0.0.1/eu/v2/Rail?id=Home&TestMode=True", sent("http://127.0.0.1/eu/v2/Rail?id=Home"))
        assertEquals("http://127.0.0.1/eu/v2/Rail?TestMode=True&id=Home", sent("http://127.0.0.1/eu/v2/Rail?TestMode=True&id=Home"))
        assertEquals("http://127.0.0.1/eu/v7/Rails?id=Home", sent("http://127.0.0.1/eu/v7/Rails?id=Home"))
        assertEquals("http://127.0.0.1/eu/v2/Rail?id=Home", sent("http://127.0.0.1/eu/v2/Rail?id=Home", developerBuild = false))
    }
}
