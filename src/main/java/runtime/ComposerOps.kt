package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi

/** Composer steps that R8 outlined from inline Compose code (the real ones are inline or mangled). */
object ComposerOps {
    /** The inline `Updater.set(value, block)` (real `Updater.set-impl`, mangled): writes [value] to the node when it changed. */
    @JvmStatic
    fun set(composer: Composer, setter: Function2<*, *, *>, value: Any?) {
        // While inserting there is no remembered value to compare against, so the value is always
        // written. Otherwise an equal value skips the node update.
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            composer.apply(value, setter as Any?.(Any?) -> Unit)
        }
    }

    /** `currentCompositeKeyHash` (R8 dropped its `$changed`; the getter's body is this one read). */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun currentKeyHash(composer: Composer): Int = composer.compoundKeyHash

    /** R8 outline of `endReplaceGroup(); startReplaceGroup(key); rememberedValue()` (`end` is always `false`). */
    @JvmStatic
    fun regroup(composer: Composer, end: Boolean, key: Int): Any? {
        // The order matters: the previous replace group must close before the next one opens, and
        // the remembered value read here belongs to the new group.
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Runs a composable body with the caller's Composer, so plain functions can reach composables; the calls inside work out their own `$changed`. */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> call(composer: Composer, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T)(composer, 1)

    /** A Java-typed composable lambda as its Kotlin type; an erased cast, since `as` checks the arity and a ComposableLambda reports 2. */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> composable(lambda: Any): T = lambda as T
}
