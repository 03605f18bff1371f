/*
 * Builds the Material 3 theme from the packed AppColors values. Each value is turned back into a
 * Color, mapped onto a dark colour scheme and applied with the shared typography. Content is
 * placed inside a full-size Surface that paints the background colour.
 */
package app.theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** The app theme: a dark colour scheme from [AppColors] and one shared [Typography]. */
object AppTheme {
    /**
     * Starts from Material's default typography and makes only headlineMedium and titleLarge bold.
     * AppScreens reads these styles directly in header and InfoRow.
     */
    @JvmField
    val typography: Typography = Typography().run {
        copy(
            headlineMedium = headlineMedium.copy(fontWeight = FontWeight.Bold),
            titleLarge = titleLarge.copy(fontWeight = FontWeight.Bold),
        )
    }

    /** [content] returns Any? so that Java can pass a ComposableLambda (a SettingKeys entry) as is. */
    @Composable
    @JvmStatic
    fun Theme(content: @Composable () -> Any?) {
        val surface = Color(AppColors.surface.toULong())
        // All four surface-container levels reuse the one surface colour. Material components that
        // pick any container level therefore all draw with the same tint.
        val colors = darkColorScheme(
            primary = Color(AppColors.accent.toULong()),
            onPrimary = Color(AppColors.onAccent.toULong()),
            secondary = Color(AppColors.accent.toULong()),
            background = Color(AppColors.background.toULong()),
            onBackground = Color(AppColors.foreground.toULong()),
            surface = surface,
            onSurface = Color(AppColors.foreground.toULong()),
            onSurfaceVariant = Color(AppColors.mutedText.toULong()),
            error = Color(AppColors.danger.toULong()),
            surfaceContainerLow = surface,
            surfaceContainer = surface,
            surfaceContainerHigh = surface,
            surfaceContainerHighest = surface,
        )
        MaterialTheme(colorScheme = colors, typography = typography) {
            Surface(modifier = Modifier.fillMaxSize(), color = colors.background) { content() }
        }
    }
}
