package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** The inlined material-icons `materialIcon(name) { materialPath { ... } }`; the Builder ctor is synthetic and `addPath` mangled. */
object IconBuilder {
    /** `ImageVector.Builder` for a 24dp icon on a 24x24 viewport, as `materialIcon` makes it. */
    @JvmStatic
    fun create(name: String) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = false)

    /** `builder.addPath(nodes, fill = brush)` with the values `materialPath` passes. */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, brush: Brush) = builder.addPath(nodes,
        fill = brush, fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1f)
}
