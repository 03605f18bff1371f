package layout

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** `Modifier.height/width/size(Dp)`, JVM names `height-3ABfNKs` etc. */
object Sizes {
    /** `modifier.height(dp)`. */
    @JvmStatic
    fun height(modifier: Modifier, dp: Float) = modifier.height(Dp(dp))

    /** `Modifier.width(dp)`; R8 dropped the constant receiver `Modifier`. */
    @JvmStatic
    fun width(dp: Float) = Modifier.width(Dp(dp))

    /** `modifier.size(dp)`. */
    @JvmStatic
    fun size(modifier: Modifier, dp: Float) = modifier.size(Dp(dp))
}
