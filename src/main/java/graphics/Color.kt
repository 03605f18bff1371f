package graphics

import androidx.compose.ui.graphics.Color as UiColor

/** `Color` constants and members whose JVM names are mangled (`getBlack-0d7_KjU`, `copy-wmQWz5c`, `box-impl`); values are packed longs. */
object Color {
    /** `Color.Black`. */
    @JvmField val b: Long = UiColor.Black.value.toLong()

    /** `Color.White`. */
    @JvmField val c: Long = UiColor.White.value.toLong()

    /** `Color.Unspecified`. */
    @JvmField val g: Long = UiColor.Unspecified.value.toLong()

    /** `color.copy(alpha = alpha)`; R8 kept only alpha and put it first. */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = UiColor(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The boxed `Color` of a packed value (`Color.box-impl`). */
    @JvmStatic
    @JvmName("box")
    fun box(color: Long): UiColor? = UiColor(color.toULong())
}
