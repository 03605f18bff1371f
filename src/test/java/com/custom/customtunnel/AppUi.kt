package com.custom.customtunnel

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.tunnel.TunnelConfig
import app.ui2.AppScreens
import com.custom.customtunnel.vpn.UdpTunnelService
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

/** Starts the real MainActivity and reads and clicks its Compose semantics in every window (activity, sheet, dialogs). */
@OptIn(ExperimentalComposeUiApi::class)
class AppUi {
    val controller: ActivityController<MainActivity>
    val activity: MainActivity

    init {
        ShadowChoreographer.setPaused(true) // the status orb pulses forever
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        open.add(this)
        settle()
    }

    /** Runs frames; nothing draws here, so the layout that the semantics follow is done by hand. */
    fun settle() = repeat(20) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        windows().flatMap { hosts(it) }.forEach { it.measureAndLayoutForTest() }
    }

    companion object {
        private val open = ArrayList<AppUi>()

        /**
         * Closes the test's activities and runs their last frames. A frame still pending when Robolectric clears the
         * looper (the orb always asks for one) would leave Compose's shared UI dispatcher waiting for it in every
         * later test of the sandbox, and nothing would recompose there.
         */
        fun closeAll() {
            open.forEach { it.controller.pause().stop().destroy() }
            open.clear()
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

    private fun windows() = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList()

    private fun nodes(): List<SemanticsNode> = windows().flatMap { hosts(it) }
        .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun hosts(v: View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { hosts(g.getChildAt(it)) } } ?: emptyList()

    private fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
        ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("")

    fun texts() = nodes().mapNotNull { it.text() }

    fun has(text: String) = text in texts()

    private fun node(text: String) = nodes().firstOrNull { it.text() == text } ?: error("no \"$text\" on screen: ${texts()}")

    private fun SemanticsNode.up(has: (SemanticsNode) -> Boolean): SemanticsNode = if (has(this)) this else parent!!.up(has)

    private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null

    /** Clicks what holds a node showing [text] (a text or an icon's description): a bottom-bar tab or anything else. */
    fun click(text: String, tab: Boolean = false) {
        val target = nodes().filter { it.text() == text }.map { it.up { n -> n.clickable() } }
            .firstOrNull { (it.config.getOrNull(SemanticsProperties.Role) == Role.Tab) == tab }
        assertTrue("no clickable \"$text\" on screen: ${texts()}", target != null)
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Clicks the first button in the nearest group around [text] (for icon buttons without a description). */
    fun clickNear(text: String) {
        node(text).up { n -> walk(n).any { it.clickable() } }.let { g -> walk(g).first { it.clickable() } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [value] into the field labelled [label]; [field] reads it back. */
    fun type(label: String, value: String) {
        node(label).up { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    fun field(label: String) = node(label).up { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        .config[SemanticsProperties.EditableText].text
}
