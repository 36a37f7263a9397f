/*
 * Runnable with three behaviours chosen by kind, each casting the target object to the type that
 * kind expects; a target of another type throws ClassCastException.
 */
package androidx.activity;

public final class h implements Runnable {
    public final int a;
    public final Object b;

    public h(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ComponentActivity.ReportFullyDrawnExecutorImpl reportFullyDrawnExecutorImpl = (ComponentActivity.ReportFullyDrawnExecutorImpl) this.b;
                // Kind 0 runs the executor's pending runnable once and then clears it, so a
                // repeated run does nothing until b is set again.
                Runnable runnable = reportFullyDrawnExecutorImpl.b;
                if (runnable != null) {
                    runnable.run();
                    reportFullyDrawnExecutorImpl.b = null;
                    return;
                }
                return;
            case 1:
                // Kind 1 calls ComponentDialog.b with the dialog.
                ComponentDialog.b((ComponentDialog) this.b);
                return;
            default:
                FullyDrawnReporter fullyDrawnReporter = (FullyDrawnReporter) this.b;
                // The check of d and the calls after it happen under lock c, so other code
                // synchronizing on c cannot interleave between the check and the calls.
                synchronized (fullyDrawnReporter.c) {
                    if (!fullyDrawnReporter.d) {
                        fullyDrawnReporter.b.invoke();
                        fullyDrawnReporter.a();
                    }
                }
                return;
        }
    }
}
