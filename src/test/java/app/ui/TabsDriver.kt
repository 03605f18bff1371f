package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.custom.customtunnel.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor

/**
 * Starts the real MainActivity and drives it through the Compose semantics of its window, as a user would (the
 * compose test rule can't run here: kotlinx-coroutines-test and androidx.test.ext are not on the test classpath).
 */
class TabsDriver {
    val activity: MainActivity

    init {
        ShadowChoreographer.setPaused(true) // the status orb pulses forever: frames run only as the clock moves
        // Compose's main-thread dispatcher outlives the test that made it, and Robolectric drops the messages and frame
        // callbacks still posted when a test ends: the dispatcher would wait for them forever, so it starts afresh.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (queue in listOf("toRunTrampolined", "toRunOnFrame")) ReflectionHelpers.getField<MutableCollection<*>>(ui, queue).clear()
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) ReflectionHelpers.setField(ui, flag, false)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun hosts() = views(activity.window.decorView).filterIsInstance<ViewRootForTest>()

    /**
     * Runs frames, doing what the compose test rule does each time: sends snapshot changes (Compose's own sender waited
     * on the dispatcher queue cleared above) and lays out (Robolectric draws nothing).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun settle() = repeat(30) {
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        hosts().forEach { it.measureAndLayoutForTest() }
    }

    private fun all(): List<SemanticsNode> = hosts().flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }

    private fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
        ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("")

    fun texts(): List<String> = all().mapNotNull { it.text() }

    fun has(text: String) = text in texts()

    /** Scrolls the screen's lists down until [text] is on screen. */
    fun scrollTo(text: String) {
        repeat(20) {
            if (has(text)) return
            all().filter { SemanticsActions.ScrollBy in it.config }.forEach { it.config[SemanticsActions.ScrollBy].action!!(0f, 400f) }
            settle()
        }
        assertTrue("no \"$text\" on screen: ${texts()}", has(text))
    }

    private fun act(text: String, has: (SemanticsNode) -> Boolean): SemanticsNode {
        scrollTo(text)
        var n: SemanticsNode? = all().first { it.text() == text }
        while (n != null && !has(n)) n = n.parent
        return n ?: error("nothing to act on at \"$text\"")
    }

    /** Clicks the nearest clickable around the first node showing [text] (a text or an icon's description). */
    fun click(text: String) {
        act(text) { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /** Types [value] into the field labelled [label]. */
    fun type(label: String, value: String) {
        act(label) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        settle()
    }

    /** Lets other threads and the main looper (broadcasts, composition) run until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            assertTrue("timed out; on screen: ${texts()}", System.currentTimeMillis() < end)
            Thread.sleep(20)
            settle()
        }
    }
}
