/*
 * Rebuilds a non-clickable material3 Surface call from Java-shaped arguments and runs it on the
 * caller's Composer through ComposerOps.call. The arguments are packed colour Longs, raw dp
 * floats, a content lambda typed as a Java Function2 and a defaults bitmask.
 */
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import runtime.ComposerOps

/** material3 `Surface` (non-clickable), JVM name `Surface-T9BRK9s`. */
object Surfaces {
    /** Arguments as called; [default] bits are Surface's parameter indexes (0 modifier .. 6 border). */
    @JvmStatic
    fun surface(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
                shadowElevation: Float, border: BorderStroke?, content: Function2<Composer, Int, Any?>,
                composer: Composer, changed: Int, default: Int) = ComposerOps.call(composer) {
        // The surface colour is resolved first because the default content colour is derived from
        // it with contentColorFor.
        val surfaceColor = if (default and 0x4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
        // Defaults per bit: 0x1 gives a plain Modifier, 0x2 RectangleShape, 0x10 and 0x20 zero
        // elevation, and 0x40 no border. For example, default 0xC gives the theme surface colour
        // and the content colour matching it.
        Surface(
            if (default and 0x1 != 0) Modifier else modifier!!,
            if (default and 0x2 != 0) RectangleShape else shape!!,
            surfaceColor,
            if (default and 0x8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            Dp(if (default and 0x10 != 0) 0f else tonalElevation),
            Dp(if (default and 0x20 != 0) 0f else shadowElevation),
            if (default and 0x40 != 0) null else border,
            ComposerOps.composable<@Composable () -> Unit>(content))
    }
}
