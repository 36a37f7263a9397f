/*
 * Holds the arguments of one DetailsBottomSheetKt.DetailsBottomSheet call and repeats that call
 * when invoked with a Composer and an int, returning Unit. Every field is final, so each replay
 * draws the sheet with exactly the values captured at construction.
 */
package sellatec.feature.map.presentation.map_point_details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailsBottomSheetLambda implements Function2
{
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final PetrolStationUiData uiData;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    /**
     * The only callback taking an argument; the five other actions take none.
     */
    public final Function1 selectionCallback;
    public final Function0 fifthAction;

    /**
     * Arguments are stored as given, and invoke passes them to DetailsBottomSheet in this same
     * order, so changing the parameter order here means changing it in the call as well.
     */
    public DetailsBottomSheetLambda(final boolean firstFlag, final boolean secondFlag, final PetrolStationUiData uiData, final Function0 firstAction, final Function0 secondAction, final Function0 thirdAction, final Function0 fourthAction, final Function1 selectionCallback, final Function0 fifthAction, final int unusedTag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.uiData = uiData;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.selectionCallback = selectionCallback;
        this.fifthAction = fifthAction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The int argument is unboxed only, and the flags passed on are always
        // updateChangedFlags(1) rather than any caller value.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DetailsBottomSheetKt.DetailsBottomSheet(this.firstFlag, this.secondFlag, this.uiData, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.selectionCallback, this.fifthAction, composer, changed);
        return Unit.INSTANCE;
    }
}
