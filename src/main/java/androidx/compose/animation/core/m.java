/*
 * Holds four one-argument callbacks that share one float and one target object, chosen by a case
 * number. Case 0 moves a Transition forward from a frame time. Case 1 sets progress-bar semantics.
 * Case 2 writes a scaled Size into a MutableState. The default case passes a BorderStroke brush
 * and a line near the bottom edge to DrawScope.f2. invoke casts the input and the target to what
 * the chosen case needs and always returns Unit.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class m implements Function1 {
    /**
     * Case selector; any value other than 0, 1 or 2 reaches the stroke case.
     */
    public final int a;
    /**
     * Float used per case: a divisor for elapsed time, a progress value, a size multiplier, or a
     * thickness multiplied by density.
     */
    public final float b;
    /**
     * Target of the callback: a Transition, a ClosedFloatingPointRange, a MutableState of Size, or
     * a BorderStroke, depending on the case.
     */
    public final Object c;

    public m(float value, Object target, int index) {
        this.a = index;
        this.b = value;
        this.c = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        float factor = this.b;
        Object target = this.c;
        switch (this.a) {
            case 0:
                long time = ((Long) input).longValue();
                Transition transition = (Transition) target;
                // Nothing happens while transition.j() returns true.
                if (!transition.j()) {
                    // Long.MIN_VALUE means no start time has been recorded yet; the first frame
                    // stores its own time as the start and sets the flag in a_3.a to TRUE, so that
                    // frame's elapsed value is 0.
                    if (((SnapshotMutableLongStateImpl) transition.g).b() == Long.MIN_VALUE) {
                        ((SnapshotMutableLongStateImpl) transition.g).s(time);
                        ((SnapshotMutableStateImpl) transition.a_3.a).setValue(Boolean.TRUE);
                    }
                    long elapsed = time - ((SnapshotMutableLongStateImpl) transition.g).b();
                    // A factor of 0 skips the division so nothing is divided by zero; otherwise
                    // the time is scaled, for example time 1000, start 400 and factor 2 give 600 /
                    // 2.0 = 300.0 before MathKt.c.
                    if (factor != 0.0f) {
                        elapsed = MathKt.c((double) elapsed / factor);
                    }
                    transition.q(elapsed);
                    // The second argument tells k whether the factor was 0, that is, whether the
                    // division was skipped.
                    transition.k(elapsed, factor == 0.0f);
                }
                break;
            case 1:
                // The current progress value comes from factor and the range through RangesKt.e,
                // and the same range object is also stored in the ProgressBarRangeInfo.
                SemanticsPropertiesKt.h((SemanticsPropertyReceiver) input, new ProgressBarRangeInfo(((Number) RangesKt.e(factor, (ClosedFloatingPointRange) target)).floatValue(), (ClosedFloatingPointRange) target));
                break;
            case 2:
                // A Size packs the width's float bits into the high 32 bits and the height's into
                // the low 32 bits.
                long packed = ((Size) input).a;
                // Both halves are scaled by the same factor, so a 100 by 50 size with factor 0.5
                // gives 50 and 25.
                float width = Float.intBitsToFloat((int) (packed >> 32)) * factor;
                float height = Float.intBitsToFloat((int) (packed & 4294967295L)) * factor;
                MutableState mutableState = (MutableState) target;
                // The state is written only when the width or height differs from the stored Size,
                // so an unchanged result causes no state write.
                if (Float.intBitsToFloat((int) (((Size) mutableState.getValue()).a >> 32)) != width || Float.intBitsToFloat((int) (((Size) mutableState.getValue()).a & 4294967295L)) != height) {
                    // Packs the width back into the high half and the height into the low half;
                    // the mask stops the sign bits of a negative height's int from overwriting the
                    // width.
                    mutableState.setValue(new Size((Float.floatToRawIntBits(height) & 4294967295L) | (((long) Float.floatToRawIntBits(width)) << 32)));
                    break;
                }
                break;
            default:
                float fieldValue = TextFieldKt.a_3;
                ContentDrawScope contentDrawScope = (ContentDrawScope) input;
                contentDrawScope.e2();
                // A factor equal to 0, compared through Dp.a, skips the stroke entirely after e2()
                // has run.
                if (!Dp.a(factor, 0.0f)) {
                    // Thickness is factor times density, so factor 1 at density 2 gives 2.
                    float density = contentDrawScope.getDensity() * factor;
                    // Places y half the thickness above the float in the low half of f(); with
                    // that value at 100 and a thickness of 2, y is 99.
                    float y = Float.intBitsToFloat((int) (contentDrawScope.f() & 4294967295L)) - (density / 2);
                    BorderStroke borderStroke = (BorderStroke) target;
                    // Both packed offsets share y: the first has x equal to 0 and the second takes
                    // its x from the high half of f(). The thickness is passed after the offsets.
                    DrawScope.f2(contentDrawScope, borderStroke.b, (4294967295L & Float.floatToRawIntBits(y)) | (((long) Float.floatToRawIntBits(0.0f)) << 32), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (contentDrawScope.f() >> 32)))) << 32) | (4294967295L & Float.floatToRawIntBits(y)), density, 0.0f, 496);
                    break;
                }
                break;
        }
        return unit;
    }

    /**
     * Fixes the case to 0 and stores the scale that divides elapsed time.
     */
    public m(Transition transition, float scale) {
        this.a = 0;
        this.c = transition;
        this.b = scale;
    }
}
