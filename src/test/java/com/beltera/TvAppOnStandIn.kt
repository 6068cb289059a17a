/*
 * Drives the whole TV app inside Robolectric against a StandInBackend running on loopback. start
 * writes the app's preferences and a system property so its endpoints point at the backend,
 * registers the billing and faster-startup service bindings, launches the splash and returns the
 * intent it starts; open then builds that activity. Screens are read and driven through their
 * Android views and Compose semantics trees. idle, frames and the other waits pump the main looper
 * with short real sleeps so answers from other threads can land. One instance serves one test, and
 * stop must follow it.
 */
package com.beltera

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.ProxyBillingActivity
import com.beltera.base.LoginDataConverter
import com.beltera.faster.startup.FasterStartupAndroidService
import com.beltera.tvapp.BuildConfig
import com.beltera.tvapp.MainNavigationActivity
import com.beltera.tvapp.navigation.Screen
import com.beltera.usersession.api.model.LoginData
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import standin.backend.StandInBackend
import standin.billing.PlayStoreBillingStandIn
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.time.Duration

/**
 * The program as a user meets it, for the start and job tests (their class carries
 * `@Config(application = DaznApplication::class)` and `@LazyApplication(LazyApplication.LazyLoad.ON)`): the stand-in
 * backend on loopback, the app pointed at it through its own endpoint override preference, the launcher started, and
 * the screens it opens read and used through their views and Compose semantics.
 */
class TvAppOnStandIn {

    val backend: StandInBackend = StandInBackend().start()
    /**
     * Lazy, so the Application is first asked for inside start, after presetPreferences has
     * written the file; under the lazy load the test classes ask for, that first read is what
     * creates it.
     */
    val app: Application by lazy { ApplicationProvider.getApplicationContext<Application>() }

    fun stop() {
        backend.stop()
        System.clearProperty("featurevisor.datafileHost")
    }

    /**
     * Points the app's startup endpoint at [startupUrl] (and stores [loginData] of an earlier sign-in) in the app's
     * preferences before the Application starts, as the endpoints are read once then; launches the splash and
     * returns the intent of the activity it opens; [intent] is the one the splash is started with (e.g. a TV program's).
     */
    fun start(startupUrl: String = "${backend.baseUrl}${StandInBackend.STARTUP_PATH}", loginData: String? = null, intent: Intent? = null, liveTv: Boolean = false): Intent {
        System.setProperty("featurevisor.datafileHost", backend.baseUrl)
        // The JSON holds the two overridden endpoints. A null loginData is dropped by
        // presetPreferences, so the app starts with no stored login.
        presetPreferences(mapOf("developer_endpoint_overrides" to JsonObject().apply {
            addProperty("STARTUP", startupUrl)
            addProperty("SAFE_MODE_STATUS", "${backend.baseUrl}/safe-mode/")
        }.toString(), "login_data" to loginData, "startup_base_url" to startupUrl))
        // Robolectric's device has no ANDROID_ID, which every device has and the app sends in its request headers.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d6e7f")
        // Robolectric leaves the app's process name unset; WorkManager then takes it for a secondary process and runs no work.
        app.applicationInfo.processName = app.packageName
        // A TV with live TV (which the recommendation workers need) has it from its boot.
        if (liveTv) shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LIVE_TV, true)
        // Registered before the splash runs, so a bind to the billing service during the app's
        // flow reaches playStore.
        installPlayStore()
        // The Application binds the faster-startup service in its onCreate, before a test can hand Robolectric the
        // service to connect, so that first connection arrives with no component name and fails; the splash binds
        // again, to the real service registered here.
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        val service = Intent(app, FasterStartupAndroidService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            service, ComponentName(app, FasterStartupAndroidService::class.java),
            Robolectric.setupService(FasterStartupAndroidService::class.java).onBind(service)
        )
        // setClass retargets the caller's intent to MainActivity in place, keeping its data and
        // extras; with no intent the splash gets Robolectric's default one.
        val splash = Robolectric.buildActivity(MainActivity::class.java, intent?.setClass(app, MainActivity::class.java)).setup()
        // Up to 400 rounds of 50 ms, about 20 s of real time; the return inside let leaves start
        // itself, as let is inline.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity hands out each started intent once, so the first non-null one is
            // where the splash went; the splash is paused, stopped and destroyed before returning,
            // so only the opened screen lives on.
            shadowOf(app).nextStartedActivity?.let { next ->
                splash.pause().stop().destroy()
                return next
            }
            Thread.sleep(50)
        }
        fail("The splash opened no screen")
        throw IllegalStateException()
    }

    /** The stored login of the stand-in's first account, signed in as an earlier run of the app would have. */
    fun storedLogin(email: String = "viewer@example.com", password: String = "secret123"): String {
        // Signs in over HTTP straight to the backend, outside the app, so the token belongs to the
        // accounts the app will later call with.
        val connection = URL("${backend.baseUrl}/signin/v1/SignIn").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"Email":"$email","Password":"$password","DeviceId":"test"}""".toByteArray()) }
        // An error status makes inputStream throw, so a refused sign-in ends the test here.
        val body = connection.inputStream.bufferedReader().use { it.readText() }
        val token = JsonParser.parseString(body).asJsonObject.getAsJsonObject("AuthToken").get("Token").asString
        // The token is turned into the app's stored form and serialized with Gson: the string
        // start writes under login_data.
        return Gson().toJson(LoginDataConverter().toPojo(LoginData(token)))
    }

    fun open(intent: Intent): Activity {
        // Robolectric's own idle in setup() would run an endless animation's frames (a loading shimmer) for ever:
        // each posted frame moves the clock on and is due at once. Paused, the frames wait for idle() below.
        val wasPaused = ShadowChoreographer.isPaused()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
        ShadowChoreographer.setPaused(wasPaused)
        // Moving the clock on by one frame delay makes the frames held during setup due, so the
        // idle that follows draws them once.
        ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay())
        return activity.also { idle() }
    }

    /** Runs the main looper while background calls to the stand-in come back, a bounded number of tasks a round. */
    fun idle(rounds: Int = 40) = repeat(rounds) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(500) { if (!looper.isIdle) looper.runOneTask() }
        Thread.sleep(25)
    }

    /** Lets the screen load until it shows [text]: the stand-in's answers come later on a busy machine. */
    fun idleUntil(activity: Activity, text: String) = repeat(60) { if (text !in texts(activity)) idle() }

    /** The texts [activity] shows, in its views and its Compose content. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Clicks the clickable element that shows [text], as the remote's centre button would, once the screen shows it. */
    fun click(activity: Activity, text: String) {
        // lastOrNull prefers the innermost match: nodes lists a parent before its children, so a
        // clickable row and a clickable button inside it, both holding the text, resolve to the
        // button.
        if (text !in texts(activity)) idleUntil(activity, text)
        val node = roots(activity.window.decorView).flatMap { nodes(it) }
            .lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
            ?: throw AssertionError("No clickable \"$text\" among ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    /** Moves the focus down with the remote's D-pad until the screen shows [text]: a TV's screen composes the rails in view only. */
    fun downTo(activity: Activity, text: String) = repeat(8) { if (text !in texts(activity)) press(activity, KeyEvent.KEYCODE_DPAD_DOWN) }

    fun type(activity: Activity, index: Int, text: String) {
        // Text fields are counted in tree order across every Compose host, so index 0 is the first
        // field on screen; an index past the last throws.
        val fields = roots(activity.window.decorView).flatMap { nodes(it) }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[index].config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        idle(4)
    }

    /** Moves focus to the element described as [description], as the remote's D-pad would (e.g. to the side menu). */
    fun focus(activity: Activity, description: String) {
        // Takes the first node whose content description contains description as a substring; none
        // throws NoSuchElementException, and a match without a focus action throws on the config
        // lookup.
        roots(activity.window.decorView).flatMap { nodes(it) }
            .first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.RequestFocus].action?.invoke()
        idle()
    }

    /** Writes the default preferences file where the not yet created Application will read it. */
    private fun presetPreferences(values: Map<String, String?>) {
        // Robolectric keeps the app's data directory at this path; the file name is Android's
        // default shared preferences name for the package, the one PreferenceManager reads.
        val directory = RuntimeEnvironment.getTempDirectory().createIfNotExists("${BuildConfig.APPLICATION_ID}-dataDir").resolve("shared_prefs")
        Files.createDirectories(directory)
        // Null values are left out, so their keys are absent. Ampersands are escaped first so the
        // later escapes are not escaped again: a&b<c becomes a&amp;b&lt;c.
        val entries = values.filterValues { it != null }.entries.joinToString("") { (name, value) ->
            "<string name=\"$name\">${value!!.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")}</string>"
        }
        Files.writeString(directory.resolve("${BuildConfig.APPLICATION_ID}_preferences.xml"), "<?xml version='1.0' encoding='utf-8' standalone='yes' ?><map>$entries</map>")
    }

    fun press(activity: Activity, keyCode: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        idle()
    }

    /** The texts of every window on screen: the activity's and the dialogs over it, in the order they opened. */
    fun windowTexts(): List<String> = windows().flatMap { texts(it) }

    /** Clicks the clickable element that shows [text] in any window on screen, a dialog's included. */
    fun windowClick(text: String) {
        val node = windows().flatMap { roots(it) }.flatMap { nodes(it) }
            .lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
            ?: throw AssertionError("No clickable \"$text\" among ${windowTexts()}")
        node.config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    private fun windows(): List<View> = WindowManagerGlobal.getInstance().let { global ->
        global.viewRootNames.mapNotNull { global.getRootView(it) }
    }

    /**
     * Finds each Compose host in a view tree and takes its unmerged semantics root, so every node
     * keeps its own text and actions; it looks for no further hosts inside a host.
     */
    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Depth first in layout order, so list positions follow the screen's tree; hidden or blank
     * text views give nothing, and a shown Compose host is read through its semantics rather than
     * its child views.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewRootForTest && view.isShown -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts [node] and the nodes inside it show. */
    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }.filter { it.isNotBlank() } + node.children.flatMap { texts(it) }

    /**
     * A resolve entry lets a query for the billing intent find a service with the component's
     * package and class; the binding then hands playStore to a bind with that intent.
     */
    private fun installPlayStore() {
        val component = PlayStoreBillingStandIn.component
        shadowOf(app.packageManager).addResolveInfoForIntent(PlayStoreBillingStandIn.bindIntent, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = component.packageName; name = component.className }
        })
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            PlayStoreBillingStandIn.bindIntent.setComponent(component), component, playStore
        )
    }

    /** The texts of the Android views [activity] shows, also those its Compose content hosts. */
    fun viewTexts(activity: Activity): List<String> = viewTexts(activity.window.decorView)

    /**
     * Unlike texts(view) it reads no semantics: text drawn by Compose is absent, while TextViews
     * inside a Compose host are reached through its child views.
     */
    private fun viewTexts(view: View): List<String> = when {
        view is TextView && view.isShown && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The device's Play Store (installed by [start]): no purchase unless a test's own call makes one. */
    val playStore = PlayStoreBillingStandIn()

    /** The user confirms the purchase on the Play Store's screen the app opened (through the billing library's proxy activity). */
    fun confirmPlayStorePurchase() {
        val proxy = Robolectric.buildActivity(ProxyBillingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Delivers confirmPurchase's data to the proxy as an OK result, as the store's screen
        // would after a confirmed purchase.
        shadowOf(proxy).callOnActivityResult(100, Activity.RESULT_OK, playStore.confirmPurchase())
        idle()
    }

    /** Clicks the Android view that shows [text] in any window on screen (a view-based dialog's button). */
    fun windowViewClick(text: String) {
        // Matches the whole text exactly, unlike click's containment, and takes the first shown
        // match depth first across windows; a button is a TextView, so its own performClick runs.
        fun find(view: View): View? = when {
            view is TextView && view.isShown && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        (windows().firstNotNullOfOrNull { find(it) } ?: throw AssertionError("No \"$text\" among ${windowTexts()}")).performClick()
        idle()
    }

    fun windowIdleUntil(text: String) = repeat(60) { if (text !in windowTexts()) idle() }

    /** The activity the app starts next, once it has (within the same minute as [idleUntil]). */
    fun startedActivity(): Intent = (1..60).firstNotNullOfOrNull { shadowOf(app).nextStartedActivity ?: null.also { idle() } }
        ?: throw AssertionError("No activity started")

    /** The one fragment [activity] shows, once it is an [F] (within the same minute as [idleUntil]). */
    inline fun <reified F> fragment(activity: androidx.fragment.app.FragmentActivity): F {
        // Waits until exactly one fragment is attached and it is an F; single() then throws for
        // none or several, and the cast throws for another type.
        repeat(60) { if (activity.supportFragmentManager.fragments.singleOrNull() !is F) idle() }
        return activity.supportFragmentManager.fragments.single() as F
    }

    fun playerView(activity: Activity): StyledPlayerView? = playerView(activity.window.decorView)

    private fun playerView(view: View): StyledPlayerView? = when (view) {
        is StyledPlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerView(view.getChildAt(it)) }
        else -> null
    }

    /** Lets frames follow the clock until [done]. */
    fun frames(done: () -> Boolean) = repeat(600) {
        if (done()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }

    /** Presses Back until home shows: the first Back hides the player's controls. */
    fun leavePlayer(screen: MainNavigationActivity) = repeat(250) {
        // return@repeat only ends this round, so once home shows the remaining rounds do nothing.
        if (screen.platformDependencies.appNavController?.currentDestination?.route == Screen.Home.route) return@repeat
        // Back on rounds 0, 25, 50 and so on, half a second of clock apart plus the press's own
        // idle, at most ten presses: the first hides the controls, a later one leaves the player.
        if (it % 25 == 0) press(screen, KeyEvent.KEYCODE_BACK)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}
