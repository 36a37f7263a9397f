/*
 * Two composables that turn a drawable resource into a Painter and hand it back through a
 * Ref.ObjectRef, because they return Unit; the caller reads painterRef.element after composing
 * them.
 */
package sellatec.core.common.presentation

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.core.graphics.drawable.toBitmap
import kotlin.jvm.internal.Ref

@Composable
public fun PainterLoader(
    painterRef: Ref.ObjectRef<Painter>,
    @DrawableRes idRes: Int,
) {
  painterRef.element = painterResource(idRes)
}

@Composable
public fun BitmapPainterLoader(
    @DrawableRes idRes: Int,
    painterRef: Ref.ObjectRef<Painter>,
) {
  // Gets the drawable from the current Context and rasterizes it into a bitmap-backed painter.
  val drawable = LocalContext.current.getDrawable(idRes)
  val bitmap = drawable?.toBitmap()
  painterRef.element = BitmapPainter(bitmap!!.asImageBitmap())
}
