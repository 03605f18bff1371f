package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import runtime.ComposerOps

/** material3 navigation bar calls whose JVM names are mangled (`NavigationBar-HsRjFd4`, `colors-69fazGs`). */
object NavigationBars {
    /** `NavigationBar`; R8 dropped its constant `$default` (21: modifier, contentColor, windowInsets take their defaults). */
    @JvmStatic
    fun bar(modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: WindowInsets?,
            content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int) = ComposerOps.call(composer) {
        // Only containerColor, tonalElevation and content are forwarded; mask 21 is bits 0, 2 and
        // 4, so modifier, contentColor and windowInsets keep NavigationBar's defaults.
        NavigationBar(containerColor = Color(containerColor.toULong()), tonalElevation = Dp(tonalElevation),
            content = ComposerOps.composable<@Composable RowScope.() -> Unit>(content))
    }

    /** `NavigationBarItemDefaults.colors(...)` with the disabled colours left at their defaults (was inlined through internals). */
    @JvmStatic
    fun itemColors(selectedIcon: Long, selectedText: Long, indicator: Long, unselectedIcon: Long, unselectedText: Long,
                   composer: Composer): NavigationBarItemColors = ComposerOps.call(composer) {
        // The five given colours replace the defaults; disabled icon and text colours still come
        // from the theme.
        NavigationBarItemDefaults.colors(selectedIconColor = Color(selectedIcon.toULong()),
            selectedTextColor = Color(selectedText.toULong()), indicatorColor = Color(indicator.toULong()),
            unselectedIconColor = Color(unselectedIcon.toULong()), unselectedTextColor = Color(unselectedText.toULong()))
    }
}
