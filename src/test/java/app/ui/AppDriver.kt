package app.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.tunnel.TunnelConfig
import app.ui2.AppScreens
import com.custom.customtunnel.MainActivity
import com.custom.customtunnel.vpn.UdpTunnelService
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Drives the running app through the Compose semantics of its windows (compose ui-test lacks its dependencies here). */
class AppDriver {
    val controller = Robolectric.buildActivity(MainActivity::class.java)
    val activity: MainActivity
    /**
     * Taken before setup, so roots() skips windows that earlier tests left open in the same
     * sandbox.
     */
    private val earlier = windows().toSet() // windows left by earlier tests in this sandbox

    init {
        ShadowChoreographer.setPaused(true) // the status orb pulses forever; frames run only as the clock moves
        controller.setup()
        activity = controller.get()
        open.add(this)
        settle()
    }

    companion object {
        private val open = ArrayList<AppDriver>()

        /** Ends the test's apps and runs the looper dry: what Robolectric drops at a test's end would stall Compose's dispatcher. */
        fun closeAll() {
            open.forEach { it.controller.pause().stop().destroy() }
            open.clear()
            // Five 16 ms steps give 80 ms of main-looper time for the work left behind by destroy.
            repeat(5) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        }

        /** Clears the statics a test in the same sandbox may have left: ad slots and the service's state/counters. */
        fun reset(state: String = "disconnected") {
            AppScreens.appOpenAd = null; AppScreens.interstitialAd = null; AppScreens.rewardedAd = null
            UdpTunnelService.state = state
            UdpTunnelService.bytesIn = 0; UdpTunnelService.bytesOut = 0; UdpTunnelService.connectedAt = 0
        }

        /** The form MainScreen restores at start ("profile_json" in the "hyper_udp" preferences). */
        fun savedForm(p: TunnelConfig) = RuntimeEnvironment.getApplication().getSharedPreferences("hyper_udp", 0)
            .edit().putString("profile_json", p.toJson()).commit()
    }

    /** Runs 30 frames; the host never draws, so each frame lays Compose out as a device's draw pass would. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun settle() = repeat(30) {
        // 30 frames of 16 ms advance the paused clock by 480 ms per settle.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        roots().forEach { it.measureAndLayoutForTest() }
    }

    /** Lets other threads and the main looper (broadcasts, composition) run until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        // Wall clock, not looper time, because the service's threads run in real time.
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            assertTrue("timed out; on screen: ${texts()}", System.currentTimeMillis() < end)
            Thread.sleep(20)
            settle()
        }
    }

    /**
     * Reads the private mViews list reflectively. toList copies it, so windows opening during a
     * walk do not disturb iteration.
     */
    private fun windows() = ReflectionHelpers.getField<List<View>>(android.view.WindowManagerGlobal.getInstance(), "mViews").toList()

    /**
     * Dialogs and bottom sheets are separate windows, so every window of this app is searched.
     */
    private fun roots() = (windows() - earlier).flatMap { views(it) }.filterIsInstance<ViewRootForTest>()

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The unmerged tree keeps texts inside merged buttons as separate nodes that can be matched.
     */
    private fun all(): List<SemanticsNode> = roots().flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }

    /**
     * Text parts are joined into one string. The content description is the fallback, so icons can
     * be matched by description.
     */
    private fun SemanticsNode.text(): String? =
        config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
            ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("")

    fun toast(): String = ShadowToast.getTextOfLatestToast()

    fun clip() = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    fun sharedText(): String {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** Answers the app's last activity-result request (a document picker) with [uri]. */
    fun answer(action: String, uri: String): Intent {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, request.intent.action)
        activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, Intent().setData(Uri.parse(uri)))
        settle()
        return request.intent
    }

    fun texts(): List<String> = all().mapNotNull { it.text() }

    fun has(text: String) = text in texts()

    fun assertShown(vararg shown: String) = texts().let { t -> assertTrue("want ${shown.toList()} in $t", shown.all { it in t }) }

    fun assertGone(vararg gone: String) = texts().let { t -> assertTrue("want no ${gone.toList()} in $t", gone.none { it in t }) }

    /** The [index]-th node showing [text], scrolling the lists from their top to find it. */
    private fun node(text: String, index: Int, acts: (SemanticsNode) -> Boolean = { true }): SemanticsNode {
        // A negative index counts from the end: -1 is the last match.
        fun find() = all().filter { it.text() == text && acts(it) }.let { it.getOrNull(if (index < 0) it.size + index else index) }
        find()?.let { return it }
        // Every list is first scrolled to the top. The search then steps down 250 px at a time,
        // for at most 25 steps (6250 px).
        all().forEach { it.config.getOrNull(SemanticsActions.ScrollToIndex)?.action?.invoke(0) }
        repeat(25) {
            settle()
            find()?.let { return it }
            all().filter { SemanticsActions.ScrollBy in it.config }.forEach { it.config[SemanticsActions.ScrollBy].action!!(0f, 250f) }
        }
        throw AssertionError("no \"$text\" (#$index) on screen: ${texts()}")
    }

    /** Scrolls the screen's lists until [text] is on screen. */
    fun scrollTo(text: String) {
        node(text, 0)
    }

    private fun SemanticsNode.up(has: (SemanticsNode) -> Boolean): SemanticsNode? = if (has(this)) this else parent?.up(has)

    private val clickable = { n: SemanticsNode -> SemanticsActions.OnClick in n.config }

    /** Clicks the clickable around the [index]-th (from the end if < 0) node showing [text] or an icon described so. */
    fun click(text: String, index: Int = 0) {
        // The filter counts only matches that have a clickable ancestor, so index skips plain
        // labels.
        node(text, index) { it.up(clickable) != null }.up(clickable)!!.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /** Clicks the first clickable after the node showing [text] (the switch of a labelled toggle row, a card's button). */
    fun clickAfter(text: String) {
        node(text, 0)
        val nodes = all()
        // Relies on all() returning nodes in tree pre-order, so "after" means later in that order.
        // node() runs first to scroll the label into view.
        nodes.drop(nodes.indexOfFirst { it.text() == text }).first(clickable).config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /** Clicks the bottom-bar tab [label]. */
    fun tab(label: String) {
        // Only tab items carry Selected, which tells the tab apart from other text with the same
        // label.
        all().filter { it.text() == label }.mapNotNull { it.up(clickable) }
            .first { SemanticsProperties.Selected in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /** Types [value] into the field labelled [label], replacing its text. */
    fun type(label: String, value: String) {
        // SetText replaces the whole field rather than appending to it.
        node(label, 0).up { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        settle()
    }

    /** The text in the field labelled [label]. */
    fun field(label: String): String =
        node(label, 0).up { SemanticsProperties.EditableText in it.config }!!.config[SemanticsProperties.EditableText].text
}
