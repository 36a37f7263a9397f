/*
 * Replays ScrollableTabItem each time the composer reinvokes this body. It passes one
 * ScrollableTabItemData, its selected, unselected, background and indicator colors, and the
 * onSelect callback. All of these are fixed at construction. invoke supplies only the composer and
 * ignores its integer argument.
 */
package sellatec.core.common.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollableTabContent implements Function2<Composer, Integer, Unit> {
    public final ScrollableTabItemData item;
    public final long selectedColor;
    public final long unselectedColor;
    public final long backgroundColor;
    public final long indicatorColor;
    public final Function1<? super ScrollableTabItemData, Unit> onSelect;
    public final int $changed;

    public ScrollableTabContent(ScrollableTabItemData item, long selectedColor, long unselectedColor, long backgroundColor, long indicatorColor, Function1<? super ScrollableTabItemData, Unit> onSelect, int $changed) {
        this.item = item;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.backgroundColor = backgroundColor;
        this.indicatorColor = indicatorColor;
        this.onSelect = onSelect;
        this.$changed = $changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // No $default word is kept, so the callee receives only the forced changed word built from
        // $changed | 1.
        ScrollableTabsKt.ScrollableTabItem(this.item, this.selectedColor, this.unselectedColor, this.backgroundColor, this.indicatorColor, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
