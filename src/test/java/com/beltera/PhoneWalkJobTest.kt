/*
 * Walks the app on a phone-sized screen by touch and, on every screen, collects what is shown from
 * two sources: the view tree (views) and each Compose root's semantics tree (composeItems, nodes).
 * check turns those items into faults: empty bounds, bounds not wholly inside the window unless
 * something around them scrolls, and clickable views whose centre hit test lands on another view.
 * touch finds a control whose name starts with the given text and sends a down and an up at its
 * centre. All bounds are window pixels; at xhdpi one dp is 2 px, so the 360 dp wide screen is 720
 * px wide. Native graphics mode lets root.draw paint real pixels for the pictures.
 */
package com.beltera

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.beltera.tvapp.DaznApplication
import com.beltera.tvapp.signup.TVGooglePaymentSignUpFragment
import com.beltera.tvapp.signup.TVPlanSelectorFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import kotlin.math.roundToInt

/**
 * The ways in from the start on a phone's screen (360 x 740 dp), followed by touch: landing, the plan selector and the
 * account form of the sign-up, its sign-in button to the sign-in form, home, a tile, and the schedule from the side
 * menu. On each screen every control and text the user sees must have a size and lie on the screen (or in something
 * that scrolls to it), each control must take a touch at its centre (no other view over it), and each step goes on by
 * a touch at its control's centre. With WALK_PRINT set it prints each view's place and writes a picture of each
 * screen to target/walk/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DaznApplication::class, qualifiers = "w360dp-h740dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PhoneWalkJobTest {

    private val tv = TvAppOnStandIn()

    @After
    fun stop() = tv.stop()

    @Test
    fun `a phone user reaches each screen by touch and sees every control on it`() {
        tv.backend.grantEntitlementSet("viewer@example.com", "base_dazn")
        val landing = tv.open(tv.start())
        tv.idleUntil(landing, "Start your free trial")
        // check returns its activity, so each screen is checked just before the touch that leaves
        // it.
        touch(check(landing, "landing"), "Start your free trial")

        val payment = tv.open(tv.startedActivity()) as FragmentActivity
        // The plan selector must be the fragment on screen before the screen is checked.
        tv.fragment<TVPlanSelectorFragment>(payment)
        tv.idle()
        touch(check(payment, "plan selector"), "Continue")
        tv.fragment<TVGooglePaymentSignUpFragment>(payment)
        tv.idle()
        // The form's Sign in leaves sign-up for the sign-in form, which opens in the landing
        // activity.
        touch(check(payment, "account form"), "Sign in")
        // The TV navigator opens the sign-in route as a new intent to the running navigation activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(landing, tv.startedActivity())
        tv.idleUntil(landing, "Email address")
        check(landing, "sign-in form")
        // Types into the first and second text fields by index: the email, then the password.
        tv.type(landing, 0, "viewer@example.com")
        tv.type(landing, 1, "secret123")
        touch(landing, "Sign in")
        // Idles for at most four rounds, stopping once home's Live now shows.
        repeat(4) { if (!tv.texts(landing).contains("Live now")) tv.idle(80) }
        touch(check(landing, "home"), "City v Athletic")
        tv.idle(40)
        // The tile opened its event's page, which shows the competition's round line.
        assertTrue(tv.texts(landing).toString(), tv.texts(landing).contains("Premier Cup, round 12"))
        check(landing, "coming up")

        // The side menu opens as the focus moves into it (a TV's remote; a touch on its icons opens nothing).
        tv.press(landing, KeyEvent.KEYCODE_BACK)
        // After Back returns to home, moving left takes the focus into the side menu, which then
        // shows Schedule.
        tv.press(landing, KeyEvent.KEYCODE_DPAD_LEFT)
        touch(landing, "Schedule")
        tv.idleUntil(landing, "Today")
        check(landing, "schedule")
    }

    /** A thing on the screen: what it shows, where it lies (window pixels), and whether a scroll can move it. */
    private class Item(val name: String, val bounds: Rect, val scrolls: Boolean, val control: Boolean, val view: View? = null)

    /** Fails on a control or text that is 0 px or off the screen; prints and pictures the screen with WALK_PRINT. */
    private fun check(activity: Activity, screen: String): Activity {
        /**
         * Everything is measured against the decor view, so all positions are window pixels from
         * its top-left corner.
         */
        val root = activity.window.decorView
        val window = Rect(0, 0, root.width, root.height)
        val items = views(root, false) + composeItems(root)
        /**
         * There are two kinds of fault. The first is an item of zero size, or one not wholly
         * inside the window with nothing around it that scrolls. The second is a clickable view
         * that has a size and is outside any scroller, whose centre touch lands on something else.
         * Example: on a 720 x 1480 px window, a button at (600, 1450, 780, 1500) fails unless it
         * sits in a scroller. Compose items carry no view, so only views face the touch check.
         */
        val faults = items.filter { it.bounds.isEmpty || (!it.scrolls && !window.contains(it.bounds)) } +
            items.filter { it.view != null && it.control && !it.scrolls && !it.bounds.isEmpty && !takesTouch(root, it.view, it.bounds) }
        /**
         * The printing and the picture come before the failure, so a failing screen still leaves
         * its picture.
         */
        if (System.getenv("WALK_PRINT") != null) {
            println("== $screen (${window.width()} x ${window.height()} px)")
            items.forEach { println("  ${it.bounds.toShortString()} ${if (it.control) "control" else "text"} ${it.name}") }
            val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(picture))
            File("target/walk").mkdirs()
            // Spaces in the screen name become dashes, so the plan selector screen is written to
            // target/walk/plan-selector.png.
            File("target/walk/${screen.replace(' ', '-')}.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        if (faults.isNotEmpty()) fail("$screen: 0 px, off the screen or covered: ${faults.map { "${it.name} ${it.bounds.toShortString()}" }}")
        return activity
    }

    /**
     * Recurses depth first in child order; inScroll is true once any ancestor can scroll in some
     * direction, and that excuses an item from the window check.
     */
    private fun views(view: View, inScroll: Boolean): List<Item> {
        // A hidden view is left out together with its whole subtree.
        if (!view.isShown) return emptyList()
        // scrolls is passed only to the children, while the view's own item keeps inScroll, so a
        // scrolling view is itself still checked against the window.
        val scrolls = inScroll || view.canScrollVertically(1) || view.canScrollVertically(-1) || view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)
        val own = when {
            // A Compose root makes no item of its own here; its content is read through semantics
            // in composeItems, while its children still go through the recursion below.
            view is ViewRootForTest -> emptyList()
            // Only clickable views and views with non-blank text make items; the control flag is
            // simply isClickable.
            view.isClickable || (view is TextView && view.text.isNotBlank()) ->
                listOf(Item(describe(view), bounds(view), inScroll, view.isClickable, view))
            else -> emptyList()
        }
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), scrolls) } else emptyList()
    }

    /** Whether a touch at the centre of [control] reaches it (or a view inside it), not a view drawn over it. */
    private fun takesTouch(root: View, control: View, place: Rect): Boolean {
        // If no clickable view lies under the centre, the touch reaches no control.
        var hit = topmostClickable(root, place.centerX(), place.centerY()) ?: return false
        // Climbs from the view that was hit through its parents: reaching the control means the
        // hit was inside it, and running out of parents means something else covers the control.
        while (hit !== control) hit = hit.parent as? View ?: return false
        return true
    }

    private fun topmostClickable(view: View, x: Int, y: Int): View? {
        if (!view.isShown || !bounds(view).contains(x, y)) return null
        // Children are tried from the last drawn to the first, so a sibling drawn over an earlier
        // one wins; a parent answers only when no child under the point is clickable.
        val inside = if (view is ViewGroup) (view.childCount - 1 downTo 0).firstNotNullOfOrNull { topmostClickable(view.getChildAt(it), x, y) } else null
        return inside ?: view.takeIf { it.isClickable }
    }

    /**
     * Builds a name from the text in quotes, the class name, and # with the id's entry name, or
     * the id number when the id has no entry name. touch relies on the name starting with the
     * quoted text.
     */
    private fun describe(view: View): String = (if (view is TextView) "\"${view.text}\" " else "") +
        view.javaClass.simpleName + (if (view.id > 0) " #" + runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}") else "")

    private fun bounds(view: View): Rect {
        // getLocationInWindow fills in the top-left x and then y; adding the width and height
        // gives the far corner.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    private fun composeItems(view: View): List<Item> = when {
        // Each visible Compose root gives its unmerged semantics tree, so nodes with text or a
        // click action are seen one by one and not merged into their parents.
        view is ViewRootForTest && view.isShown -> nodes(view.semanticsOwner.unmergedRootSemanticsNode, false)
        view is ViewGroup && view.isShown -> (0 until view.childCount).flatMap { composeItems(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode, inScroll: Boolean): List<Item> {
        // A lazy list composes its next rows ahead, unplaced: nothing of them is on the screen yet.
        if (!node.layoutInfo.isPlaced) return emptyList()
        val config = node.config
        // A node counts as a control exactly when it has a click action.
        val control = config.getOrNull(SemanticsActions.OnClick) != null
        // A control's text comes from tv.texts(node), while any other node uses its own Text
        // property, with the pieces joined by spaces.
        val text = (if (control) tv.texts(node) else config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }).joinToString(" ")
        // A list scrolls its rows into view, by touch or as a TV's remote moves the focus.
        val scrolls = inScroll || config.getOrNull(SemanticsActions.ScrollBy) != null || config.getOrNull(SemanticsProperties.IndexForKey) != null
        // Where it lies unclipped: a list clips the rows it has scrolled (partly) out of view.
        val at = node.positionInWindow
        val own = if (control || text.isNotBlank()) {
            // The rectangle is the position rounded to whole pixels plus the node's size; the item
            // keeps inScroll while scrolls goes to the children, the same as for views.
            listOf(Item("\"$text\" ${if (control) "clickable" else "text"} node ${node.id}", Rect(at.x.roundToInt(), at.y.roundToInt(), at.x.roundToInt() + node.size.width, at.y.roundToInt() + node.size.height), inScroll, control))
        } else emptyList()
        return own + node.children.flatMap { nodes(it, scrolls) }
    }

    /** Touches the centre of the control that shows [text] (its view or its Compose node), as a finger would. */
    private fun touch(activity: Activity, text: String) {
        // Waits until the text shows before searching for its control.
        tv.idleUntil(activity, text)
        val root = activity.window.decorView
        // Searches views first, then Compose nodes, and takes the last match, the latest in
        // drawing order. A view match includes the closing quote, so a text is not matched by a
        // longer text that starts with it; a node match needs only the start, because a node's
        // text may go on after it.
        val place = views(root, false).lastOrNull { it.control && it.name.startsWith("\"$text\"") }?.bounds
            ?: composeItems(root).lastOrNull { it.control && it.name.startsWith("\"$text") }?.bounds
            ?: throw AssertionError("No control \"$text\" among ${tv.texts(activity)}")
        val x = place.exactCenterX()
        val y = place.exactCenterY()
        // Down and up share one down time and are 50 ms apart, which makes a tap and not a long
        // press.
        val down = SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Idles so the click's result runs before the next step.
        tv.idle()
    }
}
