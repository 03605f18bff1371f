package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** `Brush.verticalGradient(colors)`, JVM name `verticalGradient-8A-3gB4`; R8 dropped the defaulted startY, endY and tileMode. */
object Brushes {
    /** A top-to-bottom gradient over [colors]. */
    @JvmStatic
    fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
