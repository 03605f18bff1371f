/*
 * Collects static helpers used across the app: lazily built vector icons kept in companion fields,
 * Compose cards and a pulsing status orb, tunnel-config parsing from links, JSON or key=value
 * text, text-layout helpers that pack two numbers into one Long and binary-search paragraph lists,
 * editor-info extras for input methods, scope-map helpers, and platform lookups such as
 * instant-app detection, emoji font discovery and async handlers. Most members stand alone. Shared
 * state is limited to the nullable companion fields, which are filled on first use. Control flows
 * between members in a few places: parseConfig dispatches on the link prefix to
 * parseKeyValueConfig or parseJsonConfig, rangeForScreenRects and findParagraphsByRange build on
 * single lookups, and setInitialSurroundingText ends in setSurroundingText. addScope and the two
 * remove helpers share one map shape: each value is either one scope object or a set of scopes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.util

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import adsconfig.AdClientConfig
import adsruntime.AdsRuntime
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.crypto.LinkCipher
import app.theme.AppColors
import app.tunnel.ProtocolMode
import app.tunnel.TunnelConfig
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.internal.ads.AdFlags
import com.google.android.gms.internal.ads.AdLogger
import com.google.android.gms.internal.ads.CharIsMatcher
import com.google.android.gms.internal.ads.PaidV2Stores
import com.google.android.gms.internal.ads.PaidV2UserStore
import com.google.android.gms.internal.ads.TextSplitter
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.core.provider.FontRequest
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.core.os.HandlerCompat
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Locale
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.core.util.Preconditions
import androidx.compose.runtime.reference
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.SlotWriter
import androidx.work.Logger
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.EnqueueRunnable

abstract class AppIcons {

    /**
     * Wraps the request in a one-element list and builds a continuation over it. If that
     * continuation is not yet enqueued, an EnqueueRunnable is posted to the work manager's task
     * thread, so this call returns before the work is stored. Otherwise only a warning is logged.
     */
    fun enqueue(request: WorkRequest) {
        val requests = Collections.singletonList(request)
        // The cast throws ClassCastException unless this object is a WorkManagerImpl. The same
        // instance then serves as the continuation's manager and supplies the task executor.
        val workManager = this as WorkManagerImpl
        if (requests.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        val continuation = WorkContinuationImpl(workManager, requests)
        // isEnqueued stops the same continuation from being posted twice. A repeat call only logs
        // the ids it already holds.
        if (!continuation.isEnqueued) {
            val runnable = EnqueueRunnable(continuation)
            // The runnable runs on the executor's task thread, not the caller's, so any failure
            // while enqueuing shows up there rather than as an exception from this method.
            workManager.workTaskExecutor.executeOnTaskThread(runnable)
        } else {
            // The log line lists every id of the continuation, joined with ", ", so duplicate
            // requests can be traced.
            val message = "Already enqueued work ids (" + TextUtils.join(", ", continuation.allIds) + ")"
            Logger.get().warning("WM-WorkContinuationImpl", message)
        }
    }

    companion object {
        /**
         * Application context used by the last isInstantApp lookup. It is compared by identity to
         * decide whether cachedInstantApp still applies, and it is written only while the class
         * lock is held.
         */
        @JvmField
        var cachedAppContext: Context? = null

        /**
         * Result of the last instant-app check. Null means it has not been computed, and it is
         * reset to null before each recomputation.
         */
        @JvmField
        var cachedInstantApp: Boolean? = null

        @JvmField
        var cachedImageBitmap: ImageBitmap? = null

        @JvmField
        var cachedCanvas: Canvas? = null

        @JvmField
        var cachedDrawScope: CanvasDrawScope? = null

        @JvmField
        var cachedIcon: ImageVector? = null

        /**
         * Backing field for DownloadIcon. It stays null until the getter first builds the vector.
         */
        @JvmField
        var _downloadIcon: ImageVector? = null

        @JvmField
        var cachedAltIcon: ImageVector? = null

        /**
         * Backing field for ShareIcon, filled on the getter's first call.
         */
        @JvmField
        var _shareIcon: ImageVector? = null

        /**
         * Backing field for UploadIcon, filled on the getter's first call.
         */
        @JvmField
        var _uploadIcon: ImageVector? = null

        /**
         * Builds the filled upload vector on first access and stores it in _uploadIcon. Later
         * reads return that same instance without rebuilding the path.
         */
        @JvmStatic
        val UploadIcon: ImageVector
            get() {
                if (_uploadIcon != null) return _uploadIcon!!

                // Drawn on the 24-unit material grid. The first subpath is a base bar across x
                // 5..19 between y 18 and 20. The second is an arrow whose stem spans x 9..15 from
                // y 10 to 16, with its tip at (12, 3) after the relative step of -7, -7 from (19,
                // 10).
                _uploadIcon = materialIcon(name = "Filled.Upload") {
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(5f, 20f)
                        horizontalLineToRelative(14f)
                        verticalLineToRelative(-2f)
                        horizontalLineTo(5f)
                        verticalLineTo(20f)
                        close()
                        moveTo(5f, 10f)
                        horizontalLineToRelative(4f)
                        verticalLineToRelative(6f)
                        horizontalLineToRelative(6f)
                        verticalLineToRelative(-6f)
                        horizontalLineToRelative(4f)
                        lineToRelative(-7f, -7f)
                        lineTo(5f, 10f)
                        close()
                    }
                }
                return _uploadIcon!!
            }

        @JvmStatic
        val DownloadIcon: ImageVector
            get() {
                // Same lazy caching as UploadIcon, using _downloadIcon.
                if (_downloadIcon != null) return _downloadIcon!!

                // Shares the upload icon's base bar. The arrow is reversed: its stem spans x 9..15
                // from y 3 to 9, and the relative step of 7, 7 from (5, 9) puts the tip at (12,
                // 16), pointing down at the bar.
                _downloadIcon = materialIcon(name = "Filled.Download") {
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(5f, 20f)
                        horizontalLineToRelative(14f)
                        verticalLineToRelative(-2f)
                        horizontalLineTo(5f)
                        verticalLineTo(20f)
                        close()
                        moveTo(19f, 9f)
                        horizontalLineToRelative(-4f)
                        verticalLineTo(3f)
                        horizontalLineTo(9f)
                        verticalLineToRelative(6f)
                        horizontalLineTo(5f)
                        lineToRelative(7f, 7f)
                        lineTo(19f, 9f)
                        close()
                    }
                }
                return _downloadIcon!!
            }

        @JvmStatic
        val ShareIcon: ImageVector
            get() {
                // Same lazy caching as UploadIcon, using _shareIcon.
                if (_shareIcon != null) return _shareIcon!!

                // One closed path that forms three round nodes: one of radius 3 at the upper
                // right, one of radius 3 at the left, and one of radius 2.92 at the lower right.
                // Two straight links join the left node to the other two.
                _shareIcon = materialIcon(name = "Filled.Share") {
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(18f, 16.08f)
                        curveToRelative(-0.76f, 0f, -1.44f, 0.3f, -1.96f, 0.77f)
                        lineTo(8.91f, 12.7f)
                        curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                        reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
                        lineToRelative(7.05f, -4.11f)
                        curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                        curveToRelative(1.66f, 0f, 3f, -1.34f, 3f, -3f)
                        reflectiveCurveToRelative(-1.34f, -3f, -3f, -3f)
                        reflectiveCurveToRelative(-3f, 1.34f, -3f, 3f)
                        curveToRelative(0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                        lineTo(8.04f, 9.81f)
                        curveTo(7.5f, 9.31f, 6.79f, 9f, 6f, 9f)
                        curveToRelative(-1.66f, 0f, -3f, 1.34f, -3f, 3f)
                        reflectiveCurveToRelative(1.34f, 3f, 3f, 3f)
                        curveToRelative(0.79f, 0f, 1.5f, -0.31f, 2.04f, -0.81f)
                        lineToRelative(7.12f, 4.16f)
                        curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                        curveToRelative(0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                        curveToRelative(1.61f, 0f, 2.92f, -1.31f, 2.92f, -2.92f)
                        reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f)
                        close()
                    }
                }
                return _shareIcon!!
            }

        /**
         * Returns the Java class held by a class-based container such as a KClass reference.
         * Unlike toWrapperClass, this does no primitive-to-wrapper mapping.
         */
        @JvmStatic
        fun getJavaClass(container: ClassBasedDeclarationContainer): Class<*> = container.jClass

        /** Get a java type's wrapper class if it's a primitive, or else return itself. */
        @JvmStatic
        fun toWrapperClass(kClass: KClass<*>): Class<*> {
            // The cast throws for KClass implementations that are not ClassReference. For
            // Int::class the backing class is the primitive int, so the method returns
            // java.lang.Integer. A non-primitive class such as String passes straight through to
            // the final return.
            val jClass = (kClass as ClassReference).jClass
            if (jClass.isPrimitive) {
                // Matches on the primitive's Java name. All nine primitive names, including void,
                // are covered, so every primitive returns inside the when.
                when (jClass.name) {
                    "double" -> return java.lang.Double::class.java
                    "int" -> return java.lang.Integer::class.java
                    "byte" -> return java.lang.Byte::class.java
                    "char" -> return java.lang.Character::class.java
                    "long" -> return java.lang.Long::class.java
                    "void" -> return java.lang.Void::class.java
                    "boolean" -> return java.lang.Boolean::class.java
                    "float" -> return java.lang.Float::class.java
                    "short" -> return java.lang.Short::class.java
                }
            }
            return jClass
        }

        /** Returns the line under [point], or -1 when the point lies outside the line bounds plus margin. */
        @JvmStatic
        fun lineForHandwritingGesture(
            paragraph: MultiParagraph,
            point: Offset,
            viewConfiguration: ViewConfiguration?,
        ): Int {
            // Without a view configuration the margin is 0. The point must then lie within the
            // line's top and bottom and within 0..width, with the edges themselves accepted.
            val lineMargin = if (viewConfiguration != null) viewConfiguration.handwritingGestureLineMargin else 0f
            // The line lookup only picks a candidate by y; the bounds test then decides. For
            // example, with a 10px margin and a line spanning 100..140, y = 145 returns the line
            // and y = 151 returns -1.
            val line = paragraph.getLineForVerticalPosition(point.y)
            // Horizontally the point may stray up to the margin past either side, from -margin to
            // width + margin.
            if (!(point.y < paragraph.getLineTop(line) - lineMargin) &&
                !(point.y > paragraph.getLineBottom(line) + lineMargin) &&
                !(point.x < -lineMargin) &&
                !(point.x > paragraph.width + lineMargin)
            ) {
                return line
            }
            return -1
        }

        @JvmStatic
        internal fun rangeForScreenRect(
            state: LegacyTextFieldState,
            rectInScreen: Rect,
            granularity: TextGranularity,
        ): TextRange {
            // The result needs both the text layout and the field's coordinates, that is, the
            // field must have been laid out and placed. Otherwise an empty range at 0 is returned.
            val multiParagraph = state.layoutResult?.value?.multiParagraph
            val coordinates = state.layoutCoordinates
            val inclusionStrategy = TextInclusionStrategy.ContainsCenter
            if (multiParagraph != null && coordinates != null) {
                // screenToLocal(Offset.Zero) is the screen origin in the field's local space, so
                // translating by it moves the screen rect into local coordinates before the hit
                // test. ContainsCenter counts a segment only when its center lies inside the rect.
                return multiParagraph.getRangeForRect(
                    rectInScreen.translate(coordinates.screenToLocal(Offset.Zero)),
                    granularity,
                    inclusionStrategy,
                )
            }
            return TextRange.Zero
        }

        /** Maps a single window-insets type bit to its index. */
        @JvmStatic
        fun insetsTypeIndex(type: Int): Int {
            // Each accepted input is a single bit 1 shl n, and the result is n. For example, 8
            // gives 3 and 512 gives 9. A combined mask such as 3, or any value outside these ten,
            // throws IllegalArgumentException.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        /** True when neither packed float is infinite or NaN. */
        @JvmStatic
        fun isFinite(packedValue: Long): Boolean {
            // Handles both 32-bit halves at once. The mask picks the same bits in each half, and
            // the xor with that mask turns a half into zero exactly when all of those bits were
            // set.
            val masked = (packedValue and 0x7f8000007f800000L) xor 0x7f8000007f800000L
            // Zero test for each half: subtracting 1 from each half together, and-ing with the
            // inverted value and keeping only each half's top bit leaves a set bit only for a half
            // that was zero. The method returns true only when neither half had all masked bits
            // set.
            return (masked.inv() and (masked - 4294967297L) and 0x8000000080000000UL.toLong()) == 0L
        }

        @JvmStatic
        fun isInstantApp(context: Context): Boolean {
            // Locking on the class object makes the cache check and the recomputation atomic, so
            // cachedAppContext and cachedInstantApp always describe the same lookup.
            synchronized(AppIcons::class.java) {
                val applicationContext = context.applicationContext
                val appContext = cachedAppContext
                if (appContext != null) {
                    val cached = cachedInstantApp
                    // The cached answer is reused only when it was computed for this very
                    // application context instance. Any other context forces a fresh check.
                    if (cached != null && appContext === applicationContext) {
                        return cached
                    }
                }
                cachedInstantApp = null
                // From API 26 the package manager answers directly. Older releases are probed by
                // whether a specific runtime class can be loaded through the caller's class
                // loader, and ClassNotFoundException means false.
                if (PlatformVersion.isAtLeastO()) {
                    cachedInstantApp = applicationContext.packageManager.isInstantApp
                } else {
                    try {
                        context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                        cachedInstantApp = true
                    } catch (e: ClassNotFoundException) {
                        cachedInstantApp = false
                    }
                }
                cachedAppContext = applicationContext
                // Both branches above assign a value, so the non-null assertion holds.
                return cachedInstantApp!!
            }
        }

        /** Punctuation character types: dash, start, end, connector, other, initial and final quote. */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // Character.getType returns the general category as an int. Only the seven listed
            // values count. The test works per code point, so a supplementary character must be
            // passed whole, not as a surrogate half.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /** Packed-float check against the unspecified marker value. */
        @JvmStatic
        fun isSpecified(packedValue: Long): Boolean {
            // Clearing the sign bit of each 32-bit half makes the comparison ignore both signs. A
            // marker value with either sign in either half is therefore treated alike.
            return (packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
        }

        @JvmStatic
        fun isUnspecified(packedValue: Long): Boolean {
            // Returns the exact complement of isSpecified for every input, because it uses the
            // same mask and constant.
            return (packedValue and 0x7fffffff7fffffffL) == 9205357640488583168L
        }

        /** Whitespace including the no-break space. */
        @JvmStatic
        fun isWhitespace(codePoint: Int): Boolean {
            // Character.isWhitespace leaves out the no-break space, so code point 160 is added by
            // hand.
            return Character.isWhitespace(codePoint) || codePoint == 160
        }

        /** Whitespace that is not a line or paragraph separator or a newline. */
        @JvmStatic
        fun isWhitespaceExceptNewline(codePoint: Int): Boolean {
            // Starts from the wider isWhitespace test, so the no-break space also passes here.
            if (isWhitespace(codePoint)) {
                val type = Character.getType(codePoint)
                // Newline 10 is excluded by code point, and the two separator categories by type.
                // A space returns true and a line feed returns false.
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        /**
         * Uses no locking, so it is meant for values read from a single thread, such as the
         * composition thread.
         */
        @JvmStatic
        fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

        /**
         * Uses the default synchronized mode, so the initializer runs at most once even when
         * several threads read the value for the first time together.
         */
        @JvmStatic
        fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

        /** Removes [scope] from the entry of [key]; drops the entry once it becomes empty. */
        @JvmStatic
        fun removeScope(map: MutableScatterMap<Any, Any>, key: Any, scope: Any): Boolean {
            // A missing key returns false and leaves the map unchanged.
            val value = map[key] ?: return false
            // A set means the key currently has several scopes. addScope creates such a set once a
            // second distinct scope arrives.
            if (value is MutableScatterSet<*>) {
                @Suppress("UNCHECKED_CAST")
                val set = value as MutableScatterSet<Any>
                val removed = set.remove(scope)
                // The entry is dropped once its set becomes empty, so no key ever maps to an empty
                // set.
                if (removed && set.isEmpty()) {
                    map.remove(key)
                }
                return removed
            }
            // A single value is compared here with ==, that is with equals, while addScope and
            // removeScopeEverywhere compare by identity.
            if (value == scope) {
                map.remove(key)
                return true
            }
            return false
        }

        /** Removes [scope] from every entry, dropping entries that become empty. */
        @JvmStatic
        fun removeScopeEverywhere(map: MutableScatterMap<Any, Any>, scope: Any) {
            // The lambda both removes scope from each set and reports whether the set is now
            // empty. removeIf drops every entry for which it returns true, and single values are
            // dropped only when they are this exact object.
            map.removeIf { _, value ->
                if (value is MutableScatterSet<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val set = value as MutableScatterSet<Any>
                    set.remove(scope)
                    set.isEmpty()
                } else {
                    value === scope
                }
            }
        }

        @JvmStatic
        fun roundToIntOffset(offset: Offset): Long {
            val roundedX = Math.round(offset.x)
            // Rounds each coordinate with Math.round, where halves go up, then packs x into the
            // high 32 bits and y into the low 32, the same layout as packInts. For example, (1.5,
            // -2.4) becomes x = 2, y = -2. Masking y keeps its sign bits from spilling into x.
            return (Math.round(offset.y).toLong() and 0xffffffffL) or (roundedX.toLong() shl 32)
        }

        /** Stores up to 2048 characters around the selection in the editor extras. */
        @JvmStatic
        fun setInitialSurroundingText(editorInfo: EditorInfo, sourceText: CharSequence) {
            val sdk = Build.VERSION.SDK_INT
            // From API 30 the compat call stores the text through the platform, so the manual
            // excerpt logic below only runs on older releases.
            if (sdk >= 30) {
                EditorInfoCompat.setInitialSurroundingSubText(editorInfo, sourceText, 0)
                return
            }
            if (sdk >= 30) {
                EditorInfoCompat.setInitialSurroundingSubText(editorInfo, sourceText, 0)
                return
            }
            val initialSelStart = editorInfo.initialSelStart
            val initialSelEnd = editorInfo.initialSelEnd
            // Puts the selection in order so selStart <= selEnd even when it was recorded
            // backwards. For example, start 10 and end 4 become 4..10.
            val selStart = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
            val selEnd = if (initialSelStart <= initialSelEnd) initialSelEnd else initialSelStart
            val length = sourceText.length
            // A negative start or an end past the text clears the stored text through
            // setSurroundingText(null, 0, 0).
            if (selStart >= 0 && selEnd <= length) {
                val inputType = editorInfo.inputType and 0xfff
                // Inputs whose low 12 class and variation bits equal one of these three values get
                // no surrounding text; the stored value is cleared instead.
                if (inputType != 129 && inputType != 225 && inputType != 18) {
                    // A text of up to 2048 characters is stored whole, with the selection offsets
                    // unchanged.
                    if (length <= 2048) {
                        setSurroundingText(editorInfo, sourceText, selStart, selEnd)
                        return
                    }
                    val selLength = selEnd - selStart
                    // A selection longer than 1024 characters is left out of the excerpt (counted
                    // as length 0), so context on both sides still fits. The text before and after
                    // it is then joined by the concat call below.
                    val possibleSelLength = if (selLength > 1024) 0 else selLength
                    val textAfterLength = sourceText.length - selEnd
                    val textBudget = 2048 - possibleSelLength
                    // At most 80% of the budget goes before the selection. Example: length 5000
                    // with selection 3000..3010 gives a budget of 2038 and min(3000, 1630) = 1630,
                    // so textAfter = min(1990, 408) = 408 and textBefore = min(3000, 1630) = 1630.
                    var textAfter = Math.min(textAfterLength, textBudget - Math.min(selStart, (textBudget * 0.8).toInt()))
                    var textBefore = Math.min(selStart, textBudget - textAfter)
                    var subTextStart = selStart - textBefore
                    // A cut must not split a surrogate pair. A start on a low surrogate moves one
                    // place forward, and an end just after a high surrogate moves one place back.
                    if (Character.isLowSurrogate(sourceText[subTextStart])) {
                        subTextStart++
                        textBefore--
                    }
                    if (Character.isHighSurrogate(sourceText[selEnd + textAfter - 1])) {
                        textAfter--
                    }
                    // Offsets are relative to the excerpt. In the example above the selection
                    // becomes 1630..1640 within a 2048-character excerpt.
                    val newSelEnd = textBefore + possibleSelLength
                    val subTextLength = newSelEnd + textAfter
                    setSurroundingText(
                        editorInfo,
                        if (possibleSelLength != selLength) {
                            TextUtils.concat(
                                sourceText.subSequence(subTextStart, subTextStart + textBefore),
                                sourceText.subSequence(selEnd, textAfter + selEnd),
                            )
                        } else {
                            sourceText.subSequence(subTextStart, subTextLength + subTextStart)
                        },
                        textBefore,
                        newSelEnd,
                    )
                    return
                }
                setSurroundingText(editorInfo, null, 0, 0)
                return
            }
            setSurroundingText(editorInfo, null, 0, 0)
        }

        @JvmStatic
        fun setStylusHandwritingEnabled(editorInfo: EditorInfo, enabled: Boolean) {
            // From API 35 the platform flag is set as well. The extras key is written on every
            // release, so readers of either source see the same value.
            if (Build.VERSION.SDK_INT >= 35) {
                editorInfo.setStylusHandwritingEnabled(enabled)
            }
            // The extras bundle is created on demand, since an EditorInfo may arrive without one.
            // setSurroundingText does the same.
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            editorInfo.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
        }

        @JvmStatic
        fun setSurroundingText(editorInfo: EditorInfo, surroundingText: CharSequence?, selectionHead: Int, selectionEnd: Int) {
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            // Copying into a SpannableStringBuilder keeps spans and separates the stored excerpt
            // from later edits to the source. Null stores a null entry, which is how callers clear
            // it.
            val builder = if (surroundingText != null) SpannableStringBuilder(surroundingText) else null
            editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        /** Parses a shared tunnel link or config text; locked links need [lockPassword]. */
        @JvmStatic
        fun parseConfig(text: String, lockPassword: String): TunnelConfig? {
            val trimmed = text.trim()
            // The locked prefix matches only in all-lowercase or all-uppercase. Mixed case falls
            // through to the other branches.
            val isLocked = trimmed.startsWith("hyperlock://") || trimmed.startsWith("HYPERLOCK://")
            var config: TunnelConfig? = null
            if (isLocked) {
                // A blank password returns null at once. Any failure in decryption or parsing is
                // swallowed, and config stays null.
                if (lockPassword.isBlank()) {
                    return null
                }
                try {
                    config = parseKeyValueConfig(LinkCipher.decrypt(trimmed, lockPassword))
                } catch (e: Exception) {
                }
            } else if (trimmed.startsWith("hyperudp64://")) {
                // The payload after the prefix is Base64 without line wraps, decoded as UTF-8 and
                // passed to parseKeyValueConfig. Bad Base64 throws IllegalArgumentException, which
                // is caught here, giving null.
                try {
                    val decoded = if (trimmed.startsWith("hyperudp64://")) {
                        String(Base64.decode(trimmed.removePrefix("hyperudp64://"), Base64.NO_WRAP), Charsets.UTF_8)
                    } else {
                        String(Base64.decode(trimmed, Base64.NO_WRAP), Charsets.UTF_8)
                    }
                    config = parseKeyValueConfig(decoded)
                } catch (e: Exception) {
                }
            } else {
                // Text with no known link prefix is treated as a raw config. A leading brace
                // selects JSON; anything else is read as key=value lines.
                if (!trimmed.startsWith("hyperudp://")) {
                    if (trimmed.startsWith("{")) {
                        return parseJsonConfig(trimmed)
                    }
                    return parseKeyValueConfig(trimmed)
                }
                try {
                    if (trimmed.startsWith("hyperudp://")) {
                        val parts = trimmed.removePrefix("hyperudp://").split("#", limit = 2)
                        val fragment = parts.getOrNull(1)
                        // A missing or blank fragment names the profile Imported.
                        val name = if (fragment != null) (if (fragment.isBlank()) "Imported" else fragment) else "Imported"
                        val queryParts = parts[0].split("?", limit = 2)
                        val authority = queryParts[0]
                        val query = queryParts.getOrNull(1)
                        val mode = if (query != null) {
                            // Only the first mode= parameter counts. Other query parameters are
                            // ignored, and without one the mode is AUTOMATIC.
                            val modeParam = query.split("&").firstOrNull { it.startsWith("mode=") }
                            if (modeParam != null) {
                                ProtocolMode.fromString(modeParam.removePrefix("mode="))
                            } else {
                                ProtocolMode.AUTOMATIC
                            }
                        } else {
                            ProtocolMode.AUTOMATIC
                        }
                        val userParts = authority.split("@", limit = 2)
                        // With no '@' the username defaults to admin and the whole authority is
                        // taken as host:port.
                        val username = if (userParts.size == 2) userParts[0] else "admin"
                        val hostParts = (if (userParts.size == 2) userParts[1] else userParts[0]).split(":")
                        // Exactly one colon is required. With no port, or with several colons,
                        // config stays null. A non-numeric port falls back to 443.
                        if (hostParts.size == 2) {
                            // Links carry no password, so the config is built with an empty one.
                            config = TunnelConfig(
                                name,
                                hostParts[0],
                                hostParts[1].toIntOrNull() ?: 443,
                                username,
                                "",
                                mode,
                                null, null, 0, null, null, 4032,
                            )
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // Null when a branch fails, when the password is blank, or when the hyperudp authority
            // lacks host:port.
            return config
        }

        @JvmStatic
        fun keyboardTypeName(value: Int): String {
            // Maps the integer keyboard type codes 0..9 to their names. Any other value, including
            // a negative one, gives Invalid.
            if (value == 0) return "Unspecified"
            if (value == 1) return "Text"
            if (value == 2) return "Ascii"
            if (value == 3) return "Number"
            if (value == 4) return "Phone"
            if (value == 5) return "Uri"
            if (value == 6) return "Email"
            if (value == 7) return "Password"
            if (value == 8) return "NumberPassword"
            if (value == 9) return "Decimal"
            return "Invalid"
        }

        @Composable
        @JvmStatic
        @JvmName("StatCard")
        fun StatCard(
            label: String,
            value: String,
            unit: String,
            icon: ImageVector,
            color: Color,
            modifier: Modifier,
        ) {
            // Shows the label above the value. Value and unit are joined by one space, so 12.4 and
            // MB/s render as "12.4 MB/s". The label also serves as the icon's content description,
            // and the row's 16dp padding adds to GlassCard's own 20dp.
            GlassCard(modifier) {
                Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(imageVector = icon, contentDescription = label, tint = color)
                    Column(modifier = Modifier.padding(start = 12.dp)) {
                        Text(text = label, color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp)
                        Text(text = "$value $unit", color = Color.White, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }

        /** Builds a bundle from preference values described by a JSON array of bk/sk/type entries. */
        @JvmStatic
        fun readPreferenceBundle(context: Context, json: String?): Bundle {
            var array: JSONArray?
            if (!TextUtils.isEmpty(json)) {
                try {
                    array = JSONArray(json)
                } catch (e: JSONException) {
                    AdLogger.logError("JSON parsing error", e)
                    array = null
                }
            } else {
                array = null
            }
            if (array == null) {
                return Bundle.EMPTY
            }
            val bundle = Bundle()
            for (i in 0 until array.length()) {
                val entry = array.optJSONObject(i)
                val bundleKey = entry.optString("bk")
                val preferenceKey = entry.optString("sk")
                // Type codes are shifted up by one so that 0 can mean unsupported. JSON type 0
                // becomes 1 (string), 1 becomes 2 (number) and 2 becomes 3 (boolean). Any other
                // value, including a missing type, becomes 0, and the entry is skipped.
                var valueType = when (entry.optInt("type", -1)) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    else -> 0
                }
                if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(preferenceKey) && valueType != 0) {
                    // sk is split on '/'. One segment reads the default shared preferences; two
                    // segments name a preferences file and a key, so "settings/theme" reads key
                    // theme from file settings opened with mode 0. Three or more segments give no
                    // value.
                    val path = TextSplitter.on(CharIsMatcher('/')).splitToList(preferenceKey)
                    val value: Any?
                    if (path.size <= 2 && !path.isEmpty()) {
                        val preferences: SharedPreferences
                        val key: String
                        if (path.size == 1) {
                            preferences = PreferenceManager.getDefaultSharedPreferences(context)
                            key = path[0]
                        } else {
                            preferences = context.getSharedPreferences(path[0], 0)
                            key = path[1]
                        }
                        // Reads through getAll, so a stored value of a different type than
                        // requested is simply skipped below rather than throwing
                        // ClassCastException.
                        value = preferences.all[key]
                    } else {
                        value = null
                    }
                    if (value != null) {
                        // After the decrement, 0 means string, 1 numeric and 2 boolean. A numeric
                        // entry accepts Int, Long or Float and uses the matching put call, so the
                        // bundle keeps the stored type.
                        valueType--
                        if (valueType != 0) {
                            if (valueType != 1) {
                                if (value is Boolean) {
                                    bundle.putBoolean(bundleKey, value)
                                }
                            } else if (value is Int) {
                                bundle.putInt(bundleKey, value)
                            } else if (value is Long) {
                                bundle.putLong(bundleKey, value)
                            } else if (value is Float) {
                                bundle.putFloat(bundleKey, value)
                            }
                        } else if (value is String) {
                            bundle.putString(bundleKey, value)
                        }
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        fun clearStorageOnIdlessMode(context: Context?) {
            val config = AdClientConfig.instance
            // The flag value is cast to Boolean. The offline upload database is deleted only when
            // that flag is on and a context was given.
            if (config.flagReader.read(AdFlags.deleteOfflineUploadDb) as Boolean && context != null) {
                context.deleteDatabase("OfflineUpload.db")
            }
            try {
                // The publisher store is reset twice, first with false and then with true, each
                // time under the PaidV2Stores class lock. The lock is released between the two
                // calls.
                val publisherStore = PaidV2Stores.publisherStore(context)
                val userStore = PaidV2UserStore.getInstance(context)
                synchronized(PaidV2Stores::class.java) {
                    publisherStore.reset(false)
                }
                synchronized(PaidV2Stores::class.java) {
                    publisherStore.reset(true)
                }
                userStore.clear()
                // Two separate flags decide whether each stored option key is also removed after
                // the user store is cleared.
                if (config.flagReader.read(AdFlags.clearPaidV2PublisherOption) as Boolean) {
                    userStore.preferences.remove("paidv2_publisher_option")
                }
                if (config.flagReader.read(AdFlags.clearPaidV2UserOption) as Boolean) {
                    userStore.preferences.remove("paidv2_user_option")
                }
            } catch (e: IOException) {
                AdsRuntime.instance.exceptionReporter.report("clearStorageOnIdlessMode", e)
            }
        }

        @Composable
        @JvmStatic
        fun GlassCard(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
            // The border is a 1dp vertical gradient from 12% to 5% white. It uses the same 24dp
            // rounded shape as the card, so the outline follows the corners.
            val borderWidth = 1.dp
            val borderBrush = Brush.verticalGradient(
                listOf(Color.White.copy(alpha = 0.12f), Color.White.copy(alpha = 0.05f)),
            )
            Card(
                modifier = modifier.border(borderWidth, borderBrush, RoundedCornerShape(24.dp)),
                shape = RoundedCornerShape(24.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.GlassSurface),
            ) {
                // The card insets its body: the contents (ACTIVE PROFILE, stat tiles ...) bring no padding of their own.
                Column(Modifier.padding(20.dp)) { content() }
            }
        }

        @JvmStatic
        fun packInts(first: Int, second: Int): Long {
            // first goes into the high 32 bits and second into the low 32. Masking second stops a
            // negative value from filling the high half with sign bits. For example, packInts(1,
            // -1) is 0x00000001FFFFFFFF.
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // Uses the same layout with raw float bit patterns, so NaN payloads and -0f are kept
            // exactly. isFinite, isSpecified and isUnspecified split their input into these same
            // two halves.
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /** Pulsing status orb; clickable only when [onClick] is set. */
        @Composable
        @JvmStatic
        fun StatusOrb(status: String, isSecure: Boolean, modifier: Modifier = Modifier, onClick: (() -> Unit)?) {
            // Pairing is inferred from substrings of the raw status text. isSecure wins over
            // pairing, so a secure status that contains "request" still shows SECURE.
            val isPairing = status.contains("initial") || status.contains("request")
            val accent = if (isSecure) {
                AppColors.Secure
            } else if (isPairing) {
                AppColors.Pairing
            } else {
                AppColors.Unprotected
            }
            val title = if (isSecure) "SECURE" else if (isPairing) "PAIRING" else "UNPROTECTED"
            val subtitle = if (isSecure) "Encrypted Tunnel" else if (isPairing) "Negotiating Route" else "Ready to Connect"
            // Both animations share one infinite transition, each running 2s linearly and
            // reversing. A full pulse therefore lasts 4s, with scale and opacity rising and
            // falling together.
            val transition = rememberInfiniteTransition()
            val scale = transition.animateFloat(
                initialValue = 1.0f,
                targetValue = 1.1f,
                animationSpec = infiniteRepeatable(tween(2000, easing = LinearEasing), RepeatMode.Reverse),
                label = "scale",
            )
            val opacity = transition.animateFloat(
                initialValue = 0.2f,
                targetValue = 0.4f,
                animationSpec = infiniteRepeatable(tween(2000, easing = LinearEasing), RepeatMode.Reverse),
                label = "opacity",
            )
            Box(modifier = modifier.size(240.dp), contentAlignment = Alignment.Center) {
                // Background glow: a blurred circle drawn in drawBehind, which reads scale and
                // opacity there, so the animation only redraws and does not recompose. The radius
                // reaches 1.1 times half the smaller side: the 240dp box minus 20dp padding gives
                // 200dp, so up to 110dp.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(20.dp)
                        .drawBehind {
                            drawCircle(
                                color = accent.copy(alpha = opacity.value),
                                radius = size.minDimension / 2f * scale.value,
                            )
                        }
                        .blur(30.dp),
                )
                // clickable is added only when onClick is non-null. Without it the orb has no
                // ripple and no click semantics.
                Surface(
                    modifier = Modifier
                        .size(180.dp)
                        .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                        .border(1.dp, accent.copy(alpha = 0.3f), CircleShape),
                    shape = CircleShape,
                    color = AppColors.GlassSurface,
                    shadowElevation = 8.dp,
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center,
                    ) {
                        // Three lines, from largest to smallest: the derived title, the subtitle,
                        // and the raw status string as passed in.
                        Text(text = title, color = accent, fontWeight = FontWeight.Bold, fontSize = 20.sp)
                        Text(text = subtitle, color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
                        Text(text = status, color = Color.White.copy(alpha = 0.5f), fontSize = 10.sp)
                    }
                }
            }
        }

        @JvmStatic
        internal fun rangeForScreenRects(
            state: LegacyTextFieldState,
            startRectInScreen: Rect,
            endRectInScreen: Rect,
            granularity: TextGranularity,
        ): TextRange {
            // If either rect hits no text, the result is an empty range at 0 rather than a partial
            // range. Otherwise it spans from the earlier start to the later end, so the rects may
            // come in either order: 12..15 and 3..7 give 3..15.
            val startRange = rangeForScreenRect(state, startRectInScreen, granularity)
            if (startRange.collapsed) {
                return TextRange.Zero
            }
            val endRange = rangeForScreenRect(state, endRectInScreen, granularity)
            if (endRange.collapsed) {
                return TextRange.Zero
            }
            return TextRange(Math.min(startRange.start, endRange.start), Math.max(startRange.end, endRange.end))
        }

        /** At a line edge compares run and paragraph direction, elsewhere the runs on both sides. */
        @JvmStatic
        fun isBidiBoundary(layoutResult: TextLayoutResult, offset: Int): Boolean {
            val line = layoutResult.getLineForOffset(offset)
            // Inside a line, the run direction at offset is compared with the one just before it.
            // At the line's start or end (getLineEnd with visibleEnd false) there is no neighbour
            // on that line, so the run direction is compared with the paragraph direction instead.
            if (if (offset != layoutResult.getLineStart(line) && offset != layoutResult.getLineEnd(line, false)) {
                    layoutResult.getBidiRunDirection(offset) != layoutResult.getBidiRunDirection(offset - 1)
                } else {
                    layoutResult.getParagraphDirection(offset) != layoutResult.getBidiRunDirection(offset)
                }
            ) {
                return true
            }
            return false
        }

        /** Adds [scope] to the entry of [key], turning a single value into a set when needed. */
        @JvmStatic
        fun addScope(map: MutableScatterMap<Any, Any>, key: Any, scope: Any) {
            // compute stores whatever the lambda returns. A new key stores the scope itself, and a
            // second distinct scope turns the entry into a set holding both. An equal but not
            // identical object ends up as a one-element set, because the set compares with equals.
            // Adding to an existing set never duplicates.
            map.compute(key) { _, value ->
                if (value != null) {
                    if (value is MutableScatterSet<*>) {
                        @Suppress("UNCHECKED_CAST")
                        (value as MutableScatterSet<Any>).add(scope)
                        value
                    } else if (value !== scope) {
                        val set = MutableScatterSet<Any>()
                        set.add(value)
                        set.add(scope)
                        set
                    } else {
                        value
                    }
                } else {
                    scope
                }
            }
        }

        @JvmStatic
        fun mutableScopeMapOf(): MutableScatterMap<Any, Any> {
            // Creates an empty map in the shape that addScope, removeScope and
            // removeScopeEverywhere expect.
            return mutableScatterMapOf()
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // Checks only the upper bound. toIndex equal to size passes, since it is treated as
            // exclusive.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /** Looks for a system-installed emoji font provider and builds a config for it. */
        @JvmStatic
        fun createEmojiConfig(context: Context): FontRequestEmojiCompatConfig? {
            // From API 28 the helper variant is used to read signing signatures; older releases
            // use the base helper.
            val helper: DefaultEmojiCompatConfigHelper =
                if (Build.VERSION.SDK_INT >= 28) DefaultEmojiCompatConfigHelper_API28() else DefaultEmojiCompatConfigHelper()
            val packageManager = context.packageManager
            // Throws with this message when the context has no package manager.
            Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null
            // Takes the first resolved provider whose application info has flag bit value 1 set,
            // then stops. Entries without providerInfo or application info are skipped.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    providerInfo = info
                    break
                }
            }
            val fontRequest: FontRequest?
            if (providerInfo != null) {
                fontRequest = try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    // All signatures of the provider's package go into one certificate set for the
                    // request. If the package cannot be found during this lookup,
                    // NameNotFoundException is logged and no config is built.
                    val signatures = helper.getSigningSignatures(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    val certificateSets = Collections.singletonList<List<ByteArray>>(certificates)
                    FontRequest(authority, packageName, "emojicompat-emoji-font", certificateSets)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                fontRequest = null
            }
            // Null when no provider qualified or its signatures could not be read.
            return if (fontRequest != null) FontRequestEmojiCompatConfig(context, fontRequest) else null
        }

        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            // API 28 and later get an async handler through HandlerCompat. Below that, the
            // (Looper, Callback, boolean) constructor is found by reflection and called with true
            // for its last argument.
            if (Build.VERSION.SDK_INT >= 28) {
                return HandlerCompat.createAsync(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // If reflection cannot reach the constructor, a plain Handler on the same looper
                // is returned. Callers always get a working handler, just without the async flag.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // An exception thrown inside the constructor is rethrown unwrapped when it is
                // unchecked, and wrapped in RuntimeException otherwise.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        /** Joins [list] with [separator]; bit 1 of [defaults] selects ", ". */
        @JvmStatic
        fun joinListToString(
            list: List<*>,
            separator: String,
            transform: ((Any?) -> CharSequence)?,
            defaults: Int,
        ): String {
            var actualSeparator = separator
            // Bit value 1 of defaults replaces the given separator with ", ". With defaults 1 and
            // separator "|", the list [a, b] still gives "a, b".
            if ((defaults and 1) != 0) {
                actualSeparator = ", "
            }
            val builder = StringBuilder()
            builder.append("")
            var count = 0
            for (i in 0 until list.size) {
                val element = list[i]
                // The separator goes before every element but the first. An empty list yields an
                // empty string, and [a] yields "a".
                if (++count > 1) {
                    builder.append(actualSeparator)
                }
                // null appends the text "null". CharSequence and Char values are appended
                // directly, and anything else through toString.
                if (element == null || element is CharSequence) {
                    builder.append(element as CharSequence?)
                } else if (element is Char) {
                    builder.append(element)
                } else {
                    builder.append(element.toString())
                }
            }
            builder.append("")
            return builder.toString()
        }

        @JvmStatic
        internal fun findParagraphByIndex(index: Int, paragraphInfoList: List<ParagraphInfo>): Int {
            // Binary search over paragraphs sorted by half-open [startIndex, endIndex) ranges. A
            // hit returns its position; a miss returns -(insertion point + 1). For example, with
            // [0,5),[5,9), index 7 gives 1 and index 9 gives -3.
            var high = paragraphInfoList.size - 1
            var low = 0
            while (low <= high) {
                // The unsigned shift keeps mid non-negative even if low + high overflows Int.
                val mid = (low + high) ushr 1
                val paragraph = paragraphInfoList[mid]
                // Returns 1 when the paragraph lies wholly after index, -1 when it ends at or
                // before index, and 0 when it contains index.
                val comparison = if (paragraph.startIndex > index) {
                    1
                } else if (paragraph.endIndex <= index) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        @JvmStatic
        internal fun findParagraphByLineIndex(lineIndex: Int, paragraphInfoList: ArrayList<ParagraphInfo>): Int {
            // Same search keyed by line index, using each paragraph's half-open [startLineIndex,
            // endLineIndex). A miss again returns -(insertion point + 1).
            var high = paragraphInfoList.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val paragraph = paragraphInfoList[mid]
                val comparison = if (paragraph.startLineIndex > lineIndex) {
                    1
                } else if (paragraph.endLineIndex <= lineIndex) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        @JvmStatic
        internal fun findParagraphByY(paragraphInfoList: ArrayList<ParagraphInfo>, y: Float): Int {
            // Clamps first: y at or above 0 gives the first paragraph, and y at or past the last
            // bottom gives the last. The list must be non-empty, since last() throws on an empty
            // list.
            if (y <= 0.0f) {
                return 0
            }
            if (y >= paragraphInfoList.last().bottom) {
                return paragraphInfoList.lastIndex
            }
            var high = paragraphInfoList.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val paragraph = paragraphInfoList[mid]
                // Inside the clamped range, each paragraph covers [top, bottom).
                val comparison = if (paragraph.top > y) {
                    1
                } else if (paragraph.bottom <= y) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            // A negative result here means y fell in a gap between paragraphs.
            return -(low + 1)
        }

        /** Calls [action] for each non-empty paragraph that intersects [range]. */
        @JvmStatic
        internal fun findParagraphsByRange(
            paragraphInfoList: ArrayList<ParagraphInfo>,
            range: TextRange,
            action: (ParagraphInfo) -> Unit,
        ) {
            // Starts at the paragraph that holds range.min and walks forward until a paragraph
            // starts at or after range.max. With [0,5),[5,5),[5,9) and range 3..6, action runs for
            // the first and third paragraphs, and the empty one is skipped.
            var index = findParagraphByIndex(range.min, paragraphInfoList)
            val size = paragraphInfoList.size
            while (index < size) {
                val paragraph = paragraphInfoList[index]
                if (paragraph.startIndex >= range.max) {
                    break
                }
                if (paragraph.startIndex != paragraph.endIndex) {
                    action(paragraph)
                }
                index++
            }
        }

        @JvmStatic
        fun parseJsonConfig(json: String): TunnelConfig? {
            try {
                val obj = JSONObject(json)
                // protocolMode takes priority over mode. AUTOMATIC is used when neither is
                // present.
                val modeName = obj.optString("protocolMode", obj.optString("mode", "AUTOMATIC"))
                val name = obj.optString("name", "Imported")
                // server and password are required. getString throws JSONException when either is
                // missing, which is caught below, so the result is null.
                val server = obj.getString("server")
                val port = obj.optInt("port", 443)
                val username = obj.optString("username", "admin")
                val password = obj.getString("password")
                val mode = ProtocolMode.fromString(modeName)
                // When absent, the DNS servers, MTU (1400), note and lock fields take the defaults
                // given here.
                val dns1 = obj.optString("dns1", "1.1.1.1")
                val dns2 = obj.optString("dns2", "8.8.8.8")
                val mtu = obj.optInt("mtu", 1400)
                val note = obj.optString("note", "")
                val isLocked = obj.optBoolean("isLocked", false)
                val lockedConfig = obj.optString("lockedConfig", "")
                return TunnelConfig(name, server, port, username, password, mode, dns1, dns2, mtu, note, isLocked, lockedConfig)
            } catch (e: Exception) {
                // Any exception thrown while reading the JSON or building the config yields null.
                return null
            }
        }

        /** Parses key=value lines; lines starting with # are skipped. */
        @JvmStatic
        fun parseKeyValueConfig(text: String): TunnelConfig? {
            var config: TunnelConfig? = null
            try {
                var mode = ProtocolMode.AUTOMATIC
                var name = "Imported"
                var username = "admin"
                var dns1 = "1.1.1.1"
                var dns2 = "8.8.8.8"
                var mtu = 1400
                var port = 443
                var note = ""
                var server = ""
                var password = ""
                // Keys are trimmed and lowercased with Locale.ROOT, so PORT and Port both match
                // port. Several aliases lead to each field, and a later line overwrites an earlier
                // one: host=a followed by server=b keeps b.
                for (rawLine in text.lines()) {
                    val line = rawLine.trim()
                    if (!line.startsWith("#") && line.length != 0) {
                        // Splitting at the first '=' only keeps any '=' inside a value, such as
                        // Base64 padding in a password. Lines without '=' and unknown keys are
                        // ignored.
                        val parts = line.split("=", limit = 2)
                        if (parts.size == 2) {
                            val value = parts[1].trim()
                            when (parts[0].trim().lowercase(Locale.ROOT)) {
                                "primarydns", "dns1" -> dns1 = value
                                "protocol_version", "mode", "protocolmode" -> mode = ProtocolMode.fromString(value)
                                "address", "server", "ip", "host" -> server = value
                                "notebase64" -> note = runCatching {
                                    // The note is decoded as UTF-8. Undecodable input leaves an
                                    // empty note rather than failing the whole parse.
                                    String(Base64.decode(value, Base64.NO_WRAP), Charsets.UTF_8)
                                }.getOrDefault("")
                                "secondarydns", "dns2" -> dns2 = value
                                "username", "user" -> username = value
                                "mtu" -> mtu = value.toIntOrNull() ?: 1400
                                "name" -> name = value
                                "note" -> note = value
                                "pass", "token", "password" -> password = value
                                "port" -> port = value.toIntOrNull() ?: 443
                            }
                        }
                    }
                }
                // A blank server or password yields null, and so does any exception. A config is
                // built only when both were given.
                if (!server.isBlank() && !password.isBlank()) {
                    config = TunnelConfig(name, server, port, username, password, mode, dns1, dns2, mtu, note, false, "")
                }
            } catch (e: Exception) {
            }
            return config
        }

        /** Maps weight and style to android.graphics.Typeface style flags. */
        @JvmStatic
        fun androidTypefaceStyle(fontWeight: FontWeight, fontStyle: FontStyle): Int {
            // W600 and heavier count as bold, so W500 stays regular. Bold italic returns 3, bold
            // alone 1, italic alone 2, and neither 0.
            val isBold = fontWeight >= FontWeight.W600
            val isItalic = fontStyle == FontStyle.Italic
            if (isItalic && isBold) {
                return 3
            }
            if (isBold) {
                return 1
            }
            if (isItalic) {
                return 2
            }
            return 0
        }
    }
}
