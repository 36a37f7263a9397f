/*
 * Runnable that performs one of two actions on a held ComponentActivity, chosen by the index given
 * at construction.
 */
package androidx.activity;

public final class a_2 implements Runnable {
    public final int a;
    public final ComponentActivity b;

    public a_2(ComponentActivity componentActivity, int index) {
        this.a = index;
        this.b = componentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.a;
        ComponentActivity componentActivity = this.b;
        // Index 0 invalidates the options menu; any other value, not just 1, falls through to
        // ComponentActivity.v with the activity.
        switch (index) {
            case 0:
                int t = ComponentActivity.t;
                componentActivity.invalidateOptionsMenu();
                return;
            default:
                ComponentActivity.v(componentActivity);
                return;
        }
    }
}
