package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** `RoundedCornerShape(Dp)`, JVM name `RoundedCornerShape-0680j_4` (the Int overload is percent). */
object CornerShapes {
    /** All corners rounded by [size]. */
    @JvmStatic
    fun rounded(size: Float) = RoundedCornerShape(Dp(size))
}
