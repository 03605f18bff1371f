package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import runtime.ComposerOps

/** material3 centered top app bar calls whose JVM names are mangled (`CenterAlignedTopAppBar-GHTll3U`, `centerAlignedTopAppBarColors-zjMxDiM`). */
@OptIn(ExperimentalMaterial3Api::class)
object TopBars {
    /** `CenterAlignedTopAppBar`; R8 dropped its constant `$default`, so navigationIcon, expandedHeight and windowInsets take their defaults. */
    @JvmStatic
    fun centerAligned(title: Function2<Composer, Int, Any?>, navigationIcon: Function2<Composer, Int, Any?>?,
                      actions: Function3<RowScope, Composer, Int, Any?>, expandedHeight: Float, windowInsets: WindowInsets?,
                      colors: TopAppBarColors, composer: Composer, changed: Int) = ComposerOps.call(composer) {
        // navigationIcon, expandedHeight and windowInsets are accepted but not passed on, so the
        // bar always uses their defaults.
        CenterAlignedTopAppBar(title = ComposerOps.composable<@Composable () -> Unit>(title),
            actions = ComposerOps.composable<@Composable RowScope.() -> Unit>(actions), colors = colors)
    }

    /** `TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor)`, the rest default (was inlined through internals). */
    @JvmStatic
    fun centerAlignedColors(containerColor: Long, composer: Composer): TopAppBarColors = ComposerOps.call(composer) {
        // Only the container colour is set; scrolled container, title, navigation and action icon
        // colours come from the theme.
        TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color(containerColor.toULong()))
    }
}
