package material

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import runtime.ComposerOps

/** material3 `ButtonDefaults.buttonColors`, JVM name `buttonColors-ro_MJ88`; R8 dropped the defaulted disabled colours. */
object ButtonDefaults {
    /** `buttonColors(containerColor, contentColor)`. */
    @JvmStatic
    fun buttonColors(containerColor: Long, contentColor: Long, composer: Composer): ButtonColors = ComposerOps.call(composer) {
        // Each Long must be a Color's packed value, as from Color.value, not a plain ARGB number;
        // disabled colours stay defaulted.
        androidx.compose.material3.ButtonDefaults.buttonColors(Color(containerColor.toULong()), Color(contentColor.toULong()))
    }
}
