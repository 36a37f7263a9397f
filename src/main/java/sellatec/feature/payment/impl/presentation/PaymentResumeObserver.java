package sellatec.feature.payment.impl.presentation;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

/**
 * Наблюдатель жизненного цикла, который при возврате экрана в состояние ON_RESUME, если ожидается
 * оплата через СБП, переводит экран на шаг обработки платежа и запускает проверку оплаты СБП.
 */
public final class PaymentResumeObserver implements LifecycleEventObserver {

	public final PaymentViewModel viewModel;
	public final State<UiData> uiState;

	public PaymentResumeObserver(final PaymentViewModel viewModel, final State<UiData> uiState) {
		this.viewModel = viewModel;
		this.uiState = uiState;
	}

	/**
	 * При ON_RESUME и ожидании оплаты СБП перезапускает проверку оплаты.
	 *
	 * @param source активная область жизненного цикла.
	 * @param event произошедшее событие жизненного цикла.
	 */
	@Override
	public void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
		// Only ON_RESUME is handled. The flag is read at event time, so if waitingSbpPayment was
		// cleared before resume, no check starts.
		switch (event) {
			case ON_RESUME:
				if (((UiData) this.uiState.getValue()).waitingSbpPayment) {
					final PaymentViewModel viewModel = this.viewModel;
					final SnapshotMutableStateImpl state = (SnapshotMutableStateImpl) viewModel.mutableUiState;
					// The step switches to PaymentProcessing before the SBP check is started, so
					// the screen already shows processing while the check runs on the IO
					// dispatcher.
					state.setValue(UiData.copy$default((UiData) state.getValue(), UiData.Step.PaymentProcessing.INSTANCE,
							null, null, null, false, null, null, false, false, false, false, null, false, null, null,
							null, false, 523518));
					// Each resume that still sees the flag set starts another check.
					BuildersKt.d(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchersProvider.io(), null,
							new PaymentViewModel$selectSbp$1(viewModel, null), 2);
				}
				break;
			default:
				break;
		}
	}
}
