package sellatec.feature.qr.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both branches call resetStatus(), so every kind value, 0 or any other, gives the same result.
 */
public final class QrViewModelCallback implements Function0 {
    public final int kind;
    public final QrViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                QrViewModel qrViewModel = this.viewModel;
                qrViewModel.resetStatus();
                break;
            default:
                QrViewModel qrViewModel2 = this.viewModel;
                qrViewModel2.resetStatus();
                break;
        }
        return Unit.INSTANCE;
    }

    public QrViewModelCallback(QrViewModel qrViewModel, int kind) {
        this.kind = kind;
        this.viewModel = qrViewModel;
    }
}
