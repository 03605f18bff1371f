package lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import runtime.ComposerOps

/** Remembered composable lambdas. */
object Lambdas {
    /** `rememberComposableLambda(key, true, block)`; R8 dropped the constant `tracked` and `$changed`. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposerOps.call(composer) { rememberComposableLambda(key, true, block) }
}
