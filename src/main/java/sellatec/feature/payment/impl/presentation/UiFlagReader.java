package sellatec.feature.payment.impl.presentation;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Лямбда, которая читает один boolean-флаг ({@code finishToMap} или {@code finishToMain})
 * из текущего состояния экрана.
 */
public final class UiFlagReader implements Function0<Boolean> {

	public final int flag;
	public final State<UiData> uiState;

	public UiFlagReader(final State<UiData> uiState, final int flag) {
		this.flag = flag;
		this.uiState = uiState;
	}

	@Override
	public Boolean invoke() {
		// Flag 0 reads finishToMap and any other value reads finishToMain. The state is read on
		// every call, so the result follows later changes.
		if (this.flag != 0) {
			return this.uiState.getValue().getFinishToMain();
		}
		return this.uiState.getValue().getFinishToMap();
	}
}
