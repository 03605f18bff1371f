/*
 * Cross-fades between tabs: the new tab fades in while the old one fades out, both over 200 ms,
 * with no slide and no size animation.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** The AnimatedContent transitionSpec of MainTabContent: a short cross-fade between tabs (kind 5). */
class TabTransition(kind: Int) : (AnimatedContentTransitionScope<SettingsTab>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<SettingsTab>) = fadeIn(tween(200)) togetherWith fadeOut(tween(200))
}
