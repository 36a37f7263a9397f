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
                this.viewModel.resetStatus();
                break;
            default:
                this.viewModel.resetStatus();
                break;
        }
        return Unit.INSTANCE;
    }

    public QrViewModelCallback(QrViewModel qrViewModel, int kind) {
        this.kind = kind;
        this.viewModel = qrViewModel;
    }
}
