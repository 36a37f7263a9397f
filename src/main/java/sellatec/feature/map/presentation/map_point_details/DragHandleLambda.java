package sellatec.feature.map.presentation.map_point_details;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DragHandleLambda implements Function1 {
    // 0 scrolls the pager to a page, any other value stores the measured height
    public final int variant;
    public final Object firstValue;
    public final Object secondValue;

    /**
     * firstValue and secondValue must match variant: CoroutineScope then PagerState for 0, Density
     * then MutableState for any other value.
     */
    public DragHandleLambda(final int variant, final Object firstValue, final Object secondValue) {
        this.variant = variant;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            case 0: {
                final CoroutineScope scope = (CoroutineScope)this.firstValue;
                final PagerState pagerState = (PagerState)this.secondValue;
                final int page = (Integer)o;
                ImageDragHandleKt.scrollToPage(scope, pagerState, page);
                break;
            }
            default: {
                final Density density = (Density)this.firstValue;
                final MutableState heightState = (MutableState)this.secondValue;
                // The lower 32 bits of the packed size hold the height
                // The value is wrapped in Dp before storing, so readers of heightState get a Dp,
                // not a raw int.
                ImageDragHandleKt.storeHeight(density, (int)(((IntSize)o).getPackedValue() & 0xFFFFFFFFL), heightState);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
