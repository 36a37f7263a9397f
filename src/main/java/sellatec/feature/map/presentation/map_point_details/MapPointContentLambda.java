/*
 * Holds two values and replays one of three composables when invoked with a Composer and an int:
 * BannerCarousel, StationStatusOptionsKt.TagFlow or PetrolStationPointContentKt.EmptyStateContent.
 * The generic firstValue and secondValue fields change type with variant, so each branch casts
 * them to what its call needs, and values of the wrong type for the variant fail with
 * ClassCastException.
 */
package sellatec.feature.map.presentation.map_point_details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapPointContentLambda implements Function2 {
    // 0 restarts the banner carousel, 1 the tag flow, any other value the empty state
    public final int variant;
    public final Object firstValue;
    public final Object secondValue;

    /**
     * General constructor: the caller chooses variant and must pass values of the types that
     * variant's branch casts to.
     */
    public MapPointContentLambda(final int unusedTag, final int variant, final Object firstValue, final Object secondValue) {
        this.variant = variant;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0: {
                final List list = (List)this.firstValue;
                // The list comes from firstValue and the modifier from secondValue in every list
                // branch, even though TagFlow takes the modifier first.
                final Modifier modifier = (Modifier)this.secondValue;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // Each branch passes its own constant to updateChangedFlags: 49 here, 7 and 1 in
                // the others.
                BannerCarouselKt.BannerCarousel(list, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            }
            case 1: {
                final Modifier modifier = (Modifier)this.secondValue;
                final List list = (List)this.firstValue;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                StationStatusOptionsKt.TagFlow(modifier, list, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            }
            default: {
                // In the empty state firstValue is a String and secondValue a Painter, not a list
                // and a modifier.
                final String text = (String)this.firstValue;
                final Painter painter = (Painter)this.secondValue;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                PetrolStationPointContentKt.EmptyStateContent(text, painter, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Shortcut for variant 1: the modifier comes first as a parameter but is stored in
     * secondValue, matching the casts in case 1.
     */
    public MapPointContentLambda(final Modifier modifier, final List list, final int unusedTag) {
        this.variant = 1;
        this.secondValue = modifier;
        this.firstValue = list;
    }
}
