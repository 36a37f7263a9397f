/*
 * Size callback that takes an IntSize, picks a pixel length from it, passes it to the density's z1
 * and stores the result as a Dp in the held MutableState. Each call overwrites the previous value.
 */
package app.fueling.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntSizeToDpState implements Function1 {
    public final int kind;
    public final Density density;
    public final MutableState dpState;

    public IntSizeToDpState(Density density, MutableState mutableState, int kind) {
        this.kind = kind;
        this.density = density;
        this.dpState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object size) {
        switch (this.kind) {
            case 0: {
                // IntSize packs width in the high 32 bits and height in the low 32 bits of one
                // long; masking with 4294967295L keeps the low half, so this kind records the
                // height.
                long packedSize = ((IntSize) size).a;
                this.dpState.setValue(new Dp(this.density.z1((int) (packedSize & 4294967295L))));
                break;
            }
            case 1: {
                long packedSize = ((IntSize) size).a;
                this.dpState.setValue(new Dp(this.density.z1((int) (packedSize & 4294967295L))));
                break;
            }
            case 2: {
                long packedSize = ((IntSize) size).a;
                this.dpState.setValue(new Dp(this.density.z1((int) (packedSize & 4294967295L))));
                break;
            }
            case 3: {
                long packedSize = ((IntSize) size).a;
                this.dpState.setValue(new Dp(this.density.z1((int) (packedSize & 4294967295L))));
                break;
            }
            case 4: {
                long packedSize = ((IntSize) size).a;
                this.dpState.setValue(new Dp(this.density.z1((int) (packedSize & 4294967295L))));
                break;
            }
            case 5: {
                long packedSize = ((IntSize) size).a;
                // Kind 5 records the larger of height and width instead; a 300 × 200 size packs as
                // (300 << 32) | 200, giving 200 for the other kinds and 300 here.
                int max = Math.max((int) (packedSize & 4294967295L), (int) (packedSize >> 32));
                this.dpState.setValue(new Dp(this.density.z1(max)));
                break;
            }
            // Kinds 0 to 4 and every value other than 5 behave the same, recording the height.
            default: {
                long packedSize = ((IntSize) size).a;
                this.dpState.setValue(new Dp(this.density.z1((int) (packedSize & 4294967295L))));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
