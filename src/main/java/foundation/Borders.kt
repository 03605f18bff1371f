package foundation

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** `BorderStroke(Dp, Color)`, JVM name `BorderStroke-cXLIe8U`. */
object Borders {
    /** A [width]-wide border of the packed [color]. */
    @JvmStatic
    fun stroke(width: Float, color: Long) = BorderStroke(Dp(width), Color(color.toULong()))
}
