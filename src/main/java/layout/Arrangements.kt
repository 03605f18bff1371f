package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** `Arrangement.spacedBy(Dp)`, JVM name `spacedBy-0680j_4` (the code built the internal `SpacedAligned`). */
object Arrangements {
    /** Items [space] apart. */
    @JvmStatic
    fun spacedBy(space: Float) = Arrangement.spacedBy(Dp(space))
}
