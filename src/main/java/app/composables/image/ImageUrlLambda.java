/*
 * Captures every argument of an image-from-URL composable so that the call can be replayed when
 * Compose restarts it. invoke casts the first argument to a Composer and forwards the stored
 * values in the callee's parameter order. The only transformed value is isLoadFailed, which is
 * OR-ed with 1 and passed through updateChangedFlags in the flags position.
 */
package app.composables.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sellatec.core.common.presentation.images.ImageUrlKt;

public final class ImageUrlLambda implements Function2 {

    public final Modifier modifier;
    public final float alpha;
    public final String imageUrl;
    public final ContentScale contentScale;
    public final Alignment alignment;
    public final float shape;
    public final long shadowAlpha;
    public final long backgroundColor;
    /**
     * Boxed and nullable; a null is handed to the callee as it stands.
     */
    public final Integer error;
    /**
     * Used as the changed-flags base: invoke passes updateChangedFlags(isLoadFailed | 1), so bit 0
     * is always set, for example 4 becomes 5 before the update.
     */
    public final int isLoadFailed;
    /**
     * Passed last, after the flags, as a plain int and not through updateChangedFlags.
     */
    public final int color;

    public ImageUrlLambda(Modifier modifier, float alpha, String imageUrl, ContentScale contentScale, Alignment alignment, float shape, long shadowAlpha, long backgroundColor, Integer error, int isLoadFailed, int color) {
        this.modifier = modifier;
        this.alpha = alpha;
        this.imageUrl = imageUrl;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.shape = shape;
        this.shadowAlpha = shadowAlpha;
        this.backgroundColor = backgroundColor;
        this.error = error;
        this.isLoadFailed = isLoadFailed;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        ImageUrlKt.ImageUrl(
                this.modifier,
                this.alpha,
                this.imageUrl,
                this.contentScale,
                this.alignment,
                this.shape,
                this.shadowAlpha,
                this.backgroundColor,
                this.error,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.isLoadFailed | 1),
                this.color);
        return Unit.INSTANCE;
    }
}
