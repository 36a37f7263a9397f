/*
 * Draws a bullet shape onto an Android Canvas when invoked, centred vertically on centerY and
 * starting horizontally at offsetX. It builds an Outline from the span's Shape and Density, the
 * stored size, and a layout direction derived from the int flag, then branches on the outline
 * kind. Generic paths, and rounded rects that fail RoundRectKt.c, are drawn as translated paths;
 * other rounded rects and plain rectangles are drawn directly. Any other outline kind throws
 * NoWhenBranchMatchedException.
 */
package app.drawing.outline;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.platform.style.CustomBulletSpan;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import geometry.BulletGeometry;

public final class OutlineDrawAction implements Function0 {

    public final long size;
    public final CustomBulletSpan span;
    public final int layoutDirectionFlag;
    public final Canvas canvas;
    public final Paint paint;
    public final int offsetX;
    public final float centerY;

    public OutlineDrawAction(CustomBulletSpan span, long size, int layoutDirection, Canvas canvas, Paint paint, int offsetX, float centerY) {
        this.span = span;
        this.size = size;
        this.layoutDirectionFlag = layoutDirection;
        this.canvas = canvas;
        this.paint = paint;
        this.offsetX = offsetX;
        this.centerY = centerY;
    }

    @Override
    public final Object invoke() {
        CustomBulletSpan bulletSpan = span;
        Shape shape = bulletSpan.a;
        long size = this.size;
        int layoutDir = this.layoutDirectionFlag;
        // a positive flag means left-to-right
        LayoutDirection ldir = this.layoutDirectionFlag > 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl;
        Density density = bulletSpan.d;
        Outline outline = shape.createOutline(size, ldir, density);
        float left = this.offsetX;
        if (outline instanceof Outline.Generic) {
            // The save and the matching restore keep the translation local to this bullet, so
            // later drawing on the same canvas is not shifted.
            canvas.save();
            Path path = ((Outline.Generic)outline).a;
            Rect rect = path.getBounds();
            // Subtracts half of (rect.d - rect.b) from centerY; with centerY 20 and a difference
            // of 8 the path is translated down by 16.
            float heightOffset = centerY - (rect.d - rect.b) / 2f;
            canvas.translate(left, heightOffset);
            // Only an AndroidPath supplies the platform path that drawPath needs; any other Path
            // implementation throws UnsupportedOperationException.
            if (!(path instanceof AndroidPath)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            canvas.drawPath(((AndroidPath)path).a, paint);
            canvas.restore();
        } else if (outline instanceof Outline.Rounded) {
            RoundRect round = ((Outline.Rounded) outline).a;
            // When RoundRectKt.c returns false, the rounded rect is added to a new AndroidPath and
            // drawn with the same save, translate and restore pattern; otherwise drawRoundRect is
            // used.
            if (!RoundRectKt.c(round)) {
                AndroidPath path = AndroidPath_androidKt.a();
                Path.s(path, round);
                canvas.save();
                canvas.translate(left, centerY - round.a() / 2f);
                canvas.drawPath(path.a, paint);
                canvas.restore();
            } else {
                // Reinterprets the high 32 bits of round.e as float bits and uses the result for
                // both corner radii.
                float radius = Float.intBitsToFloat((int) (round.e >> 32));
                canvas.drawRoundRect(
                        left,
                        centerY - round.a() / 2f,
                        left + round.b() * layoutDir,
                        centerY + round.a() / 2f,
                        radius,
                        radius,
                        paint
                );
            }
        } else {
            if (!(outline instanceof Outline.Rectangle)) {
                throw new NoWhenBranchMatchedException();
            }
            Rect res = ((Outline.Rectangle) outline).a;
            float halfHeight = (res.d - res.b) / 2f;
            canvas.drawRect(
                    left,
                    centerY - halfHeight,
                    BulletGeometry.endX(res.c, res.a_3, layoutDirectionFlag, left),
                    centerY + halfHeight,
                    paint
            );
        }
        return Unit.INSTANCE;
    }
}
