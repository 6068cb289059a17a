package com.beltera

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.beltera.base.LoginDataConverter
import com.beltera.faster.startup.FasterStartupAndroidService
import com.beltera.tvapp.BuildConfig
import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.MainNavigationActivity
import com.beltera.tvapp.presentation.error.ErrorActivity
import com.beltera.usersession.api.model.LoginData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.StandInBackend
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files

/**
 * The start as a user meets it: DaznApplication with its Hilt graph, the launcher (MainActivity) and its splash
 * presenter, the stand-in backend over HTTP on loopback, reached through the app's own endpoint override
 * preference. Run alone with START_PRINT=1 it prints the route reached and the texts on that screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartJobTest {

    private val app by lazy { ApplicationProvider.getApplicationContext<Application>() }
    private val backend = StandInBackend().start()

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("featurevisor.datafileHost")
    }

    @Test
    fun `a new user reaches the landing screen`() {
        val next = start("${backend.baseUrl}${StandInBackend.STARTUP_PATH}")

        assertEquals(MainNavigationActivity::class.java.name, next.component?.className)
        assertEquals("landing_screen", next.getStringExtra("NAVIGATION_ROUTE"))
    }

    @Test
    fun `an account with a stored token reaches home`() {
        val loginData = Gson().toJson(LoginDataConverter().toPojo(LoginData(signIn())))

        val next = start("${backend.baseUrl}${StandInBackend.STARTUP_PATH}", loginData)

        assertEquals(MainNavigationActivity::class.java.name, next.component?.className)
        assertEquals("home_screen", next.getStringExtra("NAVIGATION_ROUTE"))
    }

    @Test
    fun `a failing startup call opens the error screen`() {
        val next = start("${backend.baseUrl}/no-such-startup")

        assertEquals(ErrorActivity::class.java.name, next.component?.className)
    }

    /**
     * Points the app's startup endpoint at [startupUrl] (and stores [loginData] of an earlier sign-in) in the app's
     * preferences before the Application starts, as the endpoints are read once then; launches the splash and
     * returns the activity it opens.
     */
    private fun start(startupUrl: String, loginData: String? = null): Intent {
        System.setProperty("featurevisor.datafileHost", backend.baseUrl)
        presetPreferences(mapOf("developer_endpoint_overrides" to JsonObject().apply { addProperty("STARTUP", startupUrl) }.toString(), "login_data" to loginData))
        // Robolectric's device has no ANDROID_ID, which every device has and the app sends in its request headers.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d6e7f")
        // The Application binds the faster-startup service in its onCreate, before a test can hand Robolectric the
        // service to connect, so that first connection arrives with no component name and fails; the splash binds
        // again, to the real service registered here.
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        val service = Intent(app, FasterStartupAndroidService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            service, ComponentName(app, FasterStartupAndroidService::class.java),
            Robolectric.setupService(FasterStartupAndroidService::class.java).onBind(service)
        )
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { next ->
                if (System.getenv("START_PRINT") != null) show(next)
                splash.pause().stop().destroy()
                return next
            }
            Thread.sleep(50)
        }
        fail("The splash opened no screen")
        throw IllegalStateException()
    }

    /** Writes the default preferences file where the not yet created Application will read it. */
    private fun presetPreferences(values: Map<String, String?>) {
        val directory = RuntimeEnvironment.getTempDirectory().createIfNotExists("${BuildConfig.APPLICATION_ID}-dataDir").resolve("shared_prefs")
        Files.createDirectories(directory)
        val entries = values.filterValues { it != null }.entries.joinToString("") { (name, value) ->
            "<string name=\"$name\">${value!!.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")}</string>"
        }
        Files.writeString(directory.resolve("${BuildConfig.APPLICATION_ID}_preferences.xml"), "<?xml version='1.0' encoding='utf-8' standalone='yes' ?><map>$entries</map>")
    }

    /** Opens the reached screen and prints its route and the texts it shows. */
    private fun show(next: Intent) {
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        println("Route reached: ${next.component?.shortClassName} ${next.getStringExtra("NAVIGATION_ROUTE") ?: ""}")
        texts(screen.get().window.decorView).forEach { println("  text: $it") }
    }

    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }.filter { it.isNotBlank() } + node.children.flatMap { texts(it) }

    /** Signs the stand-in's first account in as a previous run of the app would have, and returns its token. */
    private fun signIn(): String {
        val connection = URL("${backend.baseUrl}/signin/v1/SignIn").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"Email":"viewer@example.com","Password":"secret123","DeviceId":"test"}""".toByteArray()) }
        val body = connection.inputStream.bufferedReader().use { it.readText() }
        return JsonParser.parseString(body).asJsonObject.getAsJsonObject("AuthToken").get("Token").asString
    }
}
