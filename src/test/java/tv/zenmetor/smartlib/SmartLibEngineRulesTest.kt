/*
 * Runs CoreSingleton and GenericPlayerAdapter on a real QuickJS context, building JavaScript
 * globals by script and reading results back as strings through read().
 */
package tv.zenmetor.smartlib

import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSString
import org.junit.Assert.assertEquals
import org.junit.Test
import tv.zenmetor.motorjs.QuickJS
import tv.zenmetor.smartlib.engine.CoreEngine
import tv.zenmetor.smartlib.engine.CoreSingleton
import tv.zenmetor.smartlib.player.GenericPlayerAdapter
import tv.zenmetor.smartlib.player.IGenericPlayerApi

class SmartLibEngineRulesTest {

    private val js = QuickJS.Builder().build().createJSRuntime().createJSContext()

    private fun read(script: String): String {
        // String() makes any value, numbers and booleans included, a JS string so the JSString
        // cast holds; the global result carries it to globalObject.
        js.evaluate("var result = String($script);", "test.js")
        return js.globalObject.getProperty("result").cast(JSString::class.java).string
    }

    @Test
    fun `each script singleton is made once, and init hands it the handler`() {
        // made counts getInstance calls, and the returned object stores whatever init receives as
        // handler.
        js.evaluate("var made = 0; var smartlib = { Cache: { getInstance: function () { made++; return { init: function (h) { this.handler = h; } }; } } };", "t.js")
        val singletons = CoreSingleton(js.globalObject.getProperty("smartlib").cast(JSObject::class.java))
        val handler = js.createJSObject().apply { setProperty("name", js.createJSString("cache")) }

        singletons.initSingleton("Cache", handler)
        js.globalObject.setProperty("cache", singletons.getSingleton("Cache"))

        // 1 cache: one getInstance across initSingleton and getSingleton, and the handler reached
        // init.
        assertEquals("1 cache", read("[made, cache.handler.name].join(' ')"))
    }

    @Test
    fun `the script reads the attached player, and the defaults with no player`() {
        // The shared CoreEngine singleton is given this test's context and keeps it after the
        // test.
        CoreEngine.getInstance().jsContext = js
        val adapter = GenericPlayerAdapter()
        val jsAdapter = js.createJSObject()
        js.globalObject.setProperty("adapter", jsAdapter)
        val player = object : IGenericPlayerApi {
            override fun getPlayerName() = "Exo"
            override fun getVersion() = "2.19"
            override fun getCapabilities(): Map<String, Any> = mapOf("adTracking" to true)
            override fun getCurrentBitrate() = 3_000_000
            override fun getCurrentPosition() = 12.5
            override fun getTotalDuration() = 60.0
        }

        adapter.attachPlayer(jsAdapter, player, null)
        // Values pass through as given, 3000000 and 12.5 unchanged, and the capabilities map
        // arrives as an object.
        assertEquals("Exo 3000000 12.5 true", read("[adapter.getName(), adapter.getBitrate(), adapter.getPosition(), adapter.getCapabilities().adTracking].join(' ')"))

        adapter.detachPlayer()
        // After detachPlayer the methods still answer, with Generic, -1 and adTracking false.
        assertEquals("Generic -1 false", read("[adapter.getName(), adapter.getBitrate(), adapter.getCapabilities().adTracking].join(' ')"))
    }
}
