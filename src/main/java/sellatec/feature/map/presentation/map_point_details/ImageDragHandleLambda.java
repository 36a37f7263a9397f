/*
 * Holds the arguments of one ImageDragHandleKt.ImageDragHandle call and repeats that call when
 * invoked with a Composer and an int, returning Unit.
 */
package sellatec.feature.map.presentation.map_point_details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageDragHandleLambda implements Function2
{
    public final Modifier modifier;
    public final List items;
    public final float offset;
    public final boolean flag;

    public ImageDragHandleLambda(final Modifier modifier, final List items, final float offset, final boolean flag, final int unusedTag) {
        this.modifier = modifier;
        this.items = items;
        this.offset = offset;
        this.flag = flag;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The changed flags are always updateChangedFlags(1); the incoming int is unboxed and
        // dropped.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ImageDragHandleKt.ImageDragHandle(this.modifier, this.items, this.offset, this.flag, composer, changed);
        return Unit.INSTANCE;
    }
}
