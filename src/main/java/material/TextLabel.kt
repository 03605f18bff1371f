/*
 * Rebuilds a material3 Text(String) call from Java-shaped arguments and runs it on the caller's
 * Composer. Colours arrive as packed Longs, sizes and spacings as packed TextUnit Longs decoded by
 * unit, and overflow as an Int code. The defaults mask picks, parameter by parameter, between the
 * passed value and Text's default.
 */
package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import runtime.ComposerOps

/** material3 `Text` (String), JVM name `Text--4IGK_g`; R8 dropped its always-null fontStyle, textDecoration, textAlign and onTextLayout. */
object TextLabel {
    /** Arguments as called; [default] is Text's own `$default` mask (bit = real parameter index). */
    @JvmStatic
    fun show(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
             letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
             style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) = ComposerOps.call(composer) {
        // Bit 0 (text) is never read, and the positions passed as null have no bit here. Modifier
        // must be non-null when bit 1 is clear, and style when bit 16 is clear.
        Text(text,
            if (default and 0x2 != 0) Modifier else modifier!!,
            if (default and 0x4 != 0) Color.Unspecified else Color(color.toULong()),
            if (default and 0x8 != 0) TextUnit.Unspecified else unit(fontSize),
            null,
            if (default and 0x20 != 0) null else fontWeight,
            if (default and 0x40 != 0) null else fontFamily,
            if (default and 0x80 != 0) TextUnit.Unspecified else unit(letterSpacing),
            null, null,
            if (default and 0x400 != 0) TextUnit.Unspecified else unit(lineHeight),
            if (default and 0x800 != 0) TextOverflow.Clip else when (overflow) {
                // Overflow code 2 is Ellipsis and 3 is Visible; any other value falls back to
                // Clip.
                2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            if (default and 0x1000 != 0) true else softWrap,
            if (default and 0x2000 != 0) Int.MAX_VALUE else maxLines,
            if (default and 0x4000 != 0) 1 else minLines,
            null,
            if (default and 0x10000 != 0) LocalTextStyle.current else style!!)
    }

    /** A packed TextUnit (`TextUnitKt.getSp`/`getEm` result) back to its value; its type sits in bits 32-39. */
    private fun unit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        // Tag 1 is sp, and the low 32 bits hold the float's raw bits. So 14.sp arrives as 0x1 in
        // bits 32-39 with the bits of 14f below.
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        // Tag 2 is em; any other tag, such as that of an unspecified unit, becomes
        // TextUnit.Unspecified.
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }
}
