/*
 * Runs one of two dispatcher methods chosen by a selector fixed at construction: 1 calls b(),
 * while 0 and every other value call c(). Each returns Unit.
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class m implements Function0 {
    public final int a;
    public final OnBackPressedDispatcher b;

    public m(OnBackPressedDispatcher onBackPressedDispatcher, int i) {
        this.a = i;
        this.b = onBackPressedDispatcher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                // Cases 0 and the default both call c(), so any selector except 1 behaves the same
                // way.
                this.b.c();
                return Unit.a;
            case 1:
                this.b.b();
                return Unit.a;
            default:
                this.b.c();
                return Unit.a;
        }
    }
}
