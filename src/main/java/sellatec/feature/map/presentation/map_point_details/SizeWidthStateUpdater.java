/*
 * Writes the height of each measured IntSize into a MutableIntState; every variant does the same.
 */
package sellatec.feature.map.presentation.map_point_details;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeWidthStateUpdater implements Function1 {
    public final int variant;
    public final MutableIntState state;

    public SizeWidthStateUpdater(final MutableIntState state, final int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        final int variant = this.variant;
        final IntSize size = (IntSize)o;
        // The lower 32 bits of the packed size hold the height
        switch (variant) {
            case 0: {
                // Example: a size 300 wide and 120 high stores 120, and the width held in the
                // upper 32 bits is dropped.
                final int height = (int)(size.getPackedValue() & 0xFFFFFFFFL);
                // Setting the int state replaces the old value, so an unchanged size writes the
                // same number again.
                this.state.setIntValue(height);
                break;
            }
            default: {
                final int height = (int)(size.getPackedValue() & 0xFFFFFFFFL);
                this.state.setIntValue(height);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
