package graphics

import androidx.compose.ui.graphics.Color

/** `SolidColor(Color)`, whose constructor is synthetic on the JVM. */
object SolidColor {
    /** A solid brush of the packed [color]. */
    @JvmStatic
    fun of(color: Long) = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}
