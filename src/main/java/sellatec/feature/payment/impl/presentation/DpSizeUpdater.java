package sellatec.feature.payment.impl.presentation;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Лямбда, которая при изменении размера контейнера пересчитывает младшую часть упакованного
 * размера в dp, умножает её на 1.4 и сохраняет результат в {@code dpState}.
 */
public final class DpSizeUpdater implements Function1<IntSize, Unit> {

	public final Density density;
	public final MutableState<Dp> dpState;

	public DpSizeUpdater(final Density density, final MutableState<Dp> dpState) {
		this.density = density;
		this.dpState = dpState;
	}

	@Override
	public Unit invoke(final IntSize size) {
		// This keeps only the low 32 bits of the packed size. For example, 0x0000012C000000C8
		// gives 200. If z1 maps 200 to 100, dpState becomes 140.
		final int height = (int) (size.a & 0xffffffffL);
		final float value = this.density.z1(height) * 1.4F;
		final Dp fullSize = new Dp(value);
		this.dpState.setValue(fullSize);
		return Unit.INSTANCE;
	}
}
