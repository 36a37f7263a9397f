/*
 * Runnable that, when run, builds a b_2 observer for the activity and back dispatcher it holds and
 * passes it to componentActivity.a.a, so the b_2 instance is created only at that point, not at
 * construction.
 */
package androidx.activity;

public final class g_2 implements Runnable {
    public final ComponentActivity a;
    public final OnBackPressedDispatcher b;

    public g_2(ComponentActivity componentActivity, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.a = componentActivity;
        this.b = onBackPressedDispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int t = ComponentActivity.t;
        ComponentActivity componentActivity = this.a;
        componentActivity.a.a(new b_2(componentActivity, this.b));
    }
}
