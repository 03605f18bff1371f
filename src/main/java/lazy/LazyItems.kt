package lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import runtime.ComposerOps

/** Lazy list DSL calls in the trimmed shapes R8 left. */
object LazyItems {
    /** `LazyListScope.item(content = content)`; R8 dropped the defaulted key and contentType. */
    @JvmStatic
    fun item(scope: LazyListScope, content: Function3<LazyItemScope, Composer, Int, Any?>) {
        // Key and contentType both stay null for this single item.
        scope.item(content = ComposerOps.composable<@Composable LazyItemScope.() -> Unit>(content))
    }

    /** The inlined `items(list)`: one item per index, with the index-based [contentType] and [itemContent]. */
    @JvmStatic
    fun items(scope: LazyListScope, list: List<*>, contentType: (Int) -> Any?,
              itemContent: Function4<LazyItemScope, Int, Composer, Int, Any?>) {
        // A null key makes items identified by position, and contentType receives the index, not
        // the element.
        scope.items(list.size, null, contentType, ComposerOps.composable<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
    }
}
