package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** Steps the Compose compiler inlines into generated layout code, called by name from the decompiled lambdas. */
object ComposeNodeHelper {
    /** Stores [hash] and sets [key] on the node being built, when inserting or when it changed. */
    @JvmStatic
    fun <T> updateCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash)
            composer.apply(key, setter)
        }
    }

    @JvmStatic
    fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) =
        updateCompositeKeyHash(hash, composer, key, setter)

    @JvmStatic
    fun <T> setCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) =
        updateCompositeKeyHash(hash, composer, key, setter)

    /** The end of a draw transform: the saved canvas state and size come back. */
    @JvmStatic
    @JvmName("restoreDrawContext")
    fun restoreDrawContext(drawContext: DrawContext, previousSize: Size) {
        drawContext.canvas.restore()
        drawContext.size = previousSize
    }
}
