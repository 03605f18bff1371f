package helpers

import androidx.compose.runtime.Composer

/** The Int tail of the inline `Updater.set(value, block)` (real `Updater.set-impl`, mangled). */
object KeyHashes {
    /** Stores [hash] and applies [setter] to the node with [value] (both are the composite key hash). */
    @JvmStatic
    fun update(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        // Stores the hash in the slot table, then runs setter on the current node.
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
