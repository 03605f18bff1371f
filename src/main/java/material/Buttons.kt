/*
 * Rebuilds a material3 HorizontalDivider call from Java-shaped arguments (a raw dp float, a packed
 * colour Long and a defaults bitmask) and runs it on the caller's Composer through
 * ComposerOps.call.
 */
package material

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import runtime.ComposerOps

/** material3 divider, JVM name `HorizontalDivider-9IZ8Weo`. */
object Buttons {
    /** `HorizontalDivider`; [default] bit 0 = modifier, 1 = thickness, 2 = color. */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        ComposerOps.call(composer) {
            // Each set bit takes the library default. For example, default 0x6 keeps the passed
            // modifier but uses the default thickness and colour. With bit 0 clear, a null
            // modifier fails the !!.
            HorizontalDivider(
                if (default and 0x1 != 0) Modifier else modifier!!,
                if (default and 0x2 != 0) DividerDefaults.Thickness else Dp(thickness),
                if (default and 0x4 != 0) DividerDefaults.color else Color(color.toULong()))
        }
}
