package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** `Modifier.padding(Dp)` forms, JVM names `padding-3ABfNKs` / `padding-VpY3zN4`. */
object Paddings {
    /** `modifier.padding(all)`. */
    @JvmStatic
    fun all(modifier: Modifier, all: Float) = modifier.padding(Dp(all))

    /** `modifier.padding(horizontal, vertical)`. */
    @JvmStatic
    fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(Dp(horizontal), Dp(vertical))

    /** The same through its `$default`: [default] bit 0 = horizontal, bit 1 = vertical left at 0.dp. */
    @JvmStatic
    fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float, default: Int) =
        modifier.padding(Dp(if (default and 0x1 != 0) 0f else horizontal), Dp(if (default and 0x2 != 0) 0f else vertical))
}
