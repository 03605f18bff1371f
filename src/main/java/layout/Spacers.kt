package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposerOps

/** `Spacer(modifier)`; R8 put the Composer first and dropped the constant `$changed`. */
object Spacers {
    /** An empty box of [modifier]'s size. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = ComposerOps.call(composer) { Spacer(modifier) }
}
