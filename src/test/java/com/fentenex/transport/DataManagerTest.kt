/*
 * Exercises DataManager, a singleton reset before each test, against a JDK HttpServer on the
 * loopback address that answers the init-data path and records every query string. serveInitData
 * starts that server, points BASE_URL at it and rebuilds Retrofit and matchServiceAPI so calls go
 * there with callbacks posted on the main looper; awaitUntil then drives that looper until the
 * asynchronous answer lands. Other tests cover date parsing, the following response with local
 * follow maps, and the persisted search history.
 */
package com.fentenex.transport

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fentenex.model.ITSConfiguration
import com.fentenex.model.ITSInitData
import com.fentenex.model.ITSMatchList
import com.fentenex.model.ITSSearchResult
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Collections
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class DataManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Synchronized since the server's handler adds from its own dispatcher thread while the test
     * thread reads.
     */
    private val queries: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private var server: HttpServer? = null
    private lateinit var dm: DataManager

    @Before
    fun setUp() {
        // Clearing the static instance gives each test a fresh manager.
        DataManager.mInstance = null
        dm = DataManager.getInstance(context)
    }

    @After
    fun tearDown() {
        server?.stop(0)
    }

    /** Points BASE_URL at a loopback stats API, as a host does. */
    private fun serveInitData(status: Int, body: String) {
        // Port 0 lets the system pick a free port, read back below for BASE_URL, and backlog 0
        // takes the system default.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/stats_scores/Sports/GetInitData") { exchange ->
                queries.add(exchange.requestURI.query)
                val bytes = body.toByteArray()
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        dm.BASE_URL = "http://127.0.0.1:${server!!.address.port}/"
        // Retrofit is built in initManager: rebuilt on the new URL, with callbacks on the main thread as on
        // Android (on Robolectric's JVM Retrofit takes the plain Java platform)
        val main = Handler(Looper.getMainLooper())
        dm.retrofit = dm.retrofit.newBuilder().baseUrl(dm.BASE_URL).callbackExecutor(Executor { main.post(it) }).build()
        // The service proxy is made again because one created from the old Retrofit keeps the old
        // base URL.
        dm.matchServiceAPI = dm.retrofit.create(GetMatchService::class.java)
    }

    private fun awaitUntil(done: () -> Boolean) {
        // Polls for up to ten seconds, idling the main looper each turn so posted Retrofit
        // callbacks run; a last idle flushes anything still queued, and a timeout simply returns,
        // leaving the assertions to fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `texts come from the init data once a config is set, else the default, else the built-in English`() {
        serveInitData(200, """{"textResources":{"STATIC_SAS_STATS_GOALS":"Tore"},"prefix":"","suffix":"LIVE",
            "cacheBusterDate":"2026-12-01T10:00:00"}""")

        // Before any config the built-in English text is given for a null default, and the counter
        // already stands at 1.
        assertEquals("Goals", dm.getLanguageText("STATIC_SAS_STATS_GOALS", null))
        assertEquals(1, dm.mCallInitDataCounter)
        dm.setConfig(ITSConfiguration.Builder().buildDefault())
        val config = dm.config
        dm.setConfig(ITSConfiguration.Builder().buildDefault())
        assertSame(config, dm.config)
        // While init data is pending, the caller's default wins over the built-in text.
        assertEquals("Goal!", dm.getLanguageText("STATIC_SAS_STATS_GOALS", "Goal!"))
        awaitUntil { dm.mItsInitData != null }

        // Only one request reached the server, with the config's user id, country es and language
        // en.
        assertEquals("userId=${dm.config.userId}&country=es&language=en", queries.single())
        assertEquals("Tore", dm.getLanguageText("STATIC_SAS_STATS_GOALS", "Goal!"))
        assertEquals("Fallback", dm.getLanguageText("STATIC_OTHER", "Fallback"))
        // With init data present a missing key gives the default, or an empty string when that is
        // null.
        assertEquals("", dm.getLanguageText("STATIC_OTHER", null))
        // The served prefix was empty, yet STAGING_ is expected back.
        assertEquals("STAGING_", dm.mItsInitData.prefix)
        // The cache-buster date is kept as epoch seconds of the time read as UTC.
        assertEquals(LocalDateTime.of(2026, 12, 1, 10, 0).toEpochSecond(ZoneOffset.UTC),
            dm.mSharedPreferences.getLong("SHARED_PREF_IMAGE_CACHEBUSTER_DATE", 0L))
    }

    @Test
    fun `a failing stats API leaves no init data and texts ask it at most seven times`() {
        serveInitData(500, "{}")
        dm.setConfig(ITSConfiguration.Builder().buildDefault())

        // Every lookup finds no init data and may request it again, yet requests stop at seven;
        // awaitUntil waits for the seventh.
        repeat(10) { assertEquals("", dm.getLanguageText("STATIC_OTHER", null)) }
        awaitUntil { queries.size == 7 }

        assertEquals(7, dm.mCallInitDataCounter)
        assertEquals(7, queries.size)
        assertNull(dm.mItsInitData)
    }

    @Test
    fun `dates parse plain or with a zone, and an unreadable one gives the current time`() {
        fun cacheBuster(date: String) =
            dm.mGson.fromJson("""{"cacheBusterDate":"$date"}""", ITSInitData::class.java).cacheBusterDate

        assertEquals(LocalDateTime.of(2026, 5, 3, 18, 30), cacheBuster("2026-05-03T18:30:00"))
        // A trailing zone name is dropped, giving the same local time as the plain form.
        assertEquals(LocalDateTime.of(2026, 5, 3, 18, 30), cacheBuster("2026-05-03T18:30:00UTC"))
        val before = LocalDateTime.now()
        // An unreadable date falls back to now, so it cannot precede a time taken just before.
        assertFalse(cacheBuster("soon").isBefore(before))
    }

    @Test
    fun `following response and local follow maps decide reminders and favourites of a match list`() {
        dm.setDaznResponse("")
        dm.setDaznResponse("""{"status":"ok"}""")
        // Neither an empty string nor JSON without a message leaves a response, and text that is
        // not JSON throws.
        assertNull(dm.daznResponse)
        assertThrows(RuntimeException::class.java) { dm.setDaznResponse("not json") }
        dm.setDaznResponse("""{"message":{"competitions":[{"id":"c1"},{"id":"c2"}],
            "competitors":[{"id":"x","ids":[{"sourceId":"t1"}]}],
            "events":[{"id":"m1","ids":[{"sourceId":"m5"}],"notificationPreferences":{"reminder":true}},
            {"id":"m2","ids":[{"sourceId":"m4"}]},null]}}""")
        // Local maps unfollow c2 and follow t2; these calls leave isFollowChanges true.
        dm.addCompetitionFollowMap("c2", false)
        dm.addTeamFollowMap("t2", true)
        assertTrue(dm.isFollowChanges)

        fun match(id: String, vararg teams: String) = """{"id":"$id","externalId":"$id",
            "contestants":[${teams.joinToString(",") { "{\"externalId\":\"$it\"}" }}]}"""
        val list = dm.mGson.fromJson("""{"days":[{"date":"2026-12-14T00:00:00","sports":[{"competitions":[
            {"externalId":"c1","rounds":[{"id":"r1","matches":[${match("m1", "t8", "t9")}]}]},
            {"externalId":"c2","rounds":[{"id":"r2","matches":[${match("m2", "t8", "t1")},${match("m3", "t2", "t9")},
              ${match("m4", "t8", "t9")},${match("m5", "t1")}]}]}]}]}]}""", ITSMatchList::class.java)
        list.updateMatchFollowingReminders(dm.daznResponse, dm.competitionFollowMap, dm.teamFollowMap, "gb", LocalDate.now())

        val matches = list.getRounds().flatMap { it.matches }.associateBy { it.externalId }
        assertEquals(listOf(true, true, true, false, false), listOf("m1", "m2", "m3", "m4", "m5").map { matches[it]!!.isFavorite })
        assertEquals(listOf(true, false, false, true), listOf("m1", "m2", "m4", "m5").map { matches[it]!!.isReminded })
        assertEquals(5, list.matchCount)
        assertTrue(list.hasFollowing)
    }

    @Test
    fun `search history keeps the newest seven distinct results across managers`() {
        fun result(id: String) = dm.mGson.fromJson("""{"id":"$id"}""", ITSSearchResult::class.java)
        (1..8).forEach { dm.addSearchResult(result("r$it")) }
        dm.addSearchResult(result("r5"))

        // A new manager reads back the same history: r1, the oldest, is dropped to keep seven, and
        // adding r5 again neither duplicates nor moves it.
        DataManager.mInstance = null
        val history = DataManager.getInstance(context).defaultSearchResults.lastSearched.map { it.id }
        assertEquals(listOf("r8", "r7", "r6", "r5", "r4", "r3", "r2"), history)
    }
}
