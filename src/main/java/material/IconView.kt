/*
 * Rebuilds a material3 Icon call from Java-shaped arguments and runs it on the caller's Composer
 * through ComposerOps.call.
 */
package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import runtime.ComposerOps

/** material3 `Icon(ImageVector, ...)`, JVM name `Icon-ww6aTOc`. */
object IconView {
    /** Arguments as called; [default] bit 2 = modifier, bit 3 = tint. */
    @JvmStatic
    fun show(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
             composer: Composer, changed: Int, default: Int) = ComposerOps.call(composer) {
        // Only bits 2 and 3 are read: icon and contentDescription always pass through, and bit 3
        // swaps tint for the ambient LocalContentColor.
        Icon(icon, contentDescription,
            if (default and 0x4 != 0) Modifier else modifier!!,
            if (default and 0x8 != 0) LocalContentColor.current else Color(tint.toULong()))
    }
}
