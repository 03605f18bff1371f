/*
 * Each colour is written once as a 32-bit ARGB literal and stored as Compose's packed 64-bit
 * colour bits, so Java and Compose code read the same values. Many fields are aliases of an
 * earlier field. Kotlin initialises object fields in declaration order, so an alias must stay
 * below its source, and Secure and Unprotected must stay below accent and danger.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/** The app's dark glassy palette. Java reads the packed Color values as `long`. */
object AppColors {
    /**
     * Color(argb) moves the sRGB value into the packed layout, and Color(value.toULong()) later
     * rebuilds the identical colour.
     */
    private fun packed(argb: Long): Long = Color(argb).value.toLong()

    @JvmField val background: Long = packed(0xFF061314)
    @JvmField val base: Long = background
    @JvmField val surface: Long = packed(0xFF122022)
    @JvmField val accent: Long = packed(0xFF1AD8CC)
    @JvmField val accentColor: Long = accent
    @JvmField val primary: Long = accent
    @JvmField val onAccent: Long = background
    @JvmField val selectedIcon: Long = onAccent
    @JvmField val foreground: Long = packed(0xFFFFFFFF)
    @JvmField val textColor: Long = foreground
    @JvmField val textPrimary: Long = foreground
    @JvmField val mutedText: Long = packed(0xFF93A9AB)
    @JvmField val mutedColor: Long = mutedText
    @JvmField val secondaryText: Long = mutedText
    @JvmField val sectionLabel: Long = packed(0xFF6FBFB8)
    @JvmField val success: Long = packed(0xFF3DDC84)
    @JvmField val danger: Long = packed(0xFFFF5C6C)
    @JvmField val uploadAccent: Long = packed(0xFFA78BFA)

    val GlassSurface = Color(0xCC122022)
    val Secure = Color(accent.toULong())
    val Pairing = Color(0xFFFFB300)
    val Unprotected = Color(danger.toULong())
}
