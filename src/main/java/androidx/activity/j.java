/*
 * Easing whose curve is chosen by the kind given at construction, plus static helpers that each
 * return one BlendMode constant, read one side of an Insets, cast an object to
 * OnBackInvokedDispatcher, or set a window's layoutInDisplayCutoutMode. The helpers hold no state
 * and do not depend on the kind.
 */
package androidx.activity;

import android.graphics.BlendMode;
import android.graphics.Insets;
import android.view.WindowManager;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

public final class j implements Easing {
    public final int a;

    public j(int kind) {
        this.a = kind;
    }

    /**
     * Each no-argument helper returns a single fixed BlendMode constant.
     */
    public static BlendMode A() {
        return BlendMode.SATURATION;
    }

    /**
     * b, f, r and t return the left, top, right and bottom inset respectively.
     */
    public static int b(Insets insets) {
        return insets.left;
    }

    public static BlendMode c() {
        return BlendMode.CLEAR;
    }

    /**
     * Throws ClassCastException if the object is not an OnBackInvokedDispatcher.
     */
    public static OnBackInvokedDispatcher d(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    public static void e(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static int f(Insets insets) {
        return insets.top;
    }

    public static BlendMode g() {
        return BlendMode.COLOR_BURN;
    }

    public static BlendMode h() {
        return BlendMode.COLOR;
    }

    public static BlendMode i() {
        return BlendMode.DST_ATOP;
    }

    public static BlendMode j() {
        return BlendMode.LUMINOSITY;
    }

    public static BlendMode k() {
        return BlendMode.SRC_OVER;
    }

    public static BlendMode l() {
        return BlendMode.DST;
    }

    public static BlendMode m() {
        return BlendMode.DST_OVER;
    }

    public static BlendMode n() {
        return BlendMode.SRC_IN;
    }

    public static BlendMode o() {
        return BlendMode.DST_IN;
    }

    public static BlendMode p() {
        return BlendMode.SRC_OUT;
    }

    public static BlendMode q() {
        return BlendMode.DST_OUT;
    }

    public static int r(Insets insets) {
        return insets.right;
    }

    public static BlendMode s() {
        return BlendMode.SRC;
    }

    public static int t(Insets insets) {
        return insets.bottom;
    }

    public static BlendMode u() {
        return BlendMode.HARD_LIGHT;
    }

    public static BlendMode v() {
        return BlendMode.SOFT_LIGHT;
    }

    public static BlendMode w() {
        return BlendMode.DIFFERENCE;
    }

    public static BlendMode x() {
        return BlendMode.EXCLUSION;
    }

    public static BlendMode y() {
        return BlendMode.MULTIPLY;
    }

    public static BlendMode z() {
        return BlendMode.HUE;
    }

    @Override // androidx.compose.animation.core.Easing
    public float a(float f) {
        float curve;
        float offset;
        // Input f is the animation fraction; kinds other than 7 and 8 return f unchanged, a linear
        // curve.
        switch (this.a) {
            case 7:
                CubicBezierEasing cubicBezierEasing = EasingFunctionsKt.a;
                // Kind 7 is a bounce-out made of four parabolas with coefficient 7.5625, split at
                // 1/2.75, 2/2.75 and 2.5/2.75; the later three dip to 0.75, 0.9375 and 0.984375 at
                // their vertices and reach 1 at their ends, so the curve is continuous. For
                // example f = 0.2 gives 7.5625 × 0.04 = 0.3025, and f = 0.5 gives 7.5625 ×
                // 0.04545² + 0.75 ≈ 0.7656.
                if (f < 0.36363637f) {
                    return 7.5625f * f * f;
                }
                if (f < 0.72727275f) {
                    float shifted = f - 0.54545456f;
                    return (7.5625f * shifted * shifted) + 0.75f;
                }
                if (f < 0.90909094f) {
                    float shifted = f - 0.8181818f;
                    curve = 7.5625f * shifted * shifted;
                    offset = 0.9375f;
                } else {
                    float shifted = f - 0.95454544f;
                    curve = 7.5625f * shifted * shifted;
                    offset = 0.984375f;
                }
                return curve + offset;
            case 8:
                // Kind 8 builds an in-out curve from the easing in EasingFunctionsKt.b: the first
                // half runs that curve backwards and flipped, the second half runs it forwards,
                // each squeezed into half the time and half the output range.
                j easing = EasingFunctionsKt.b;
                if (f < 0.5f) {
                    return (1 - easing.a(1.0f - (f * 2.0f))) / 2.0f;
                }
                // At f = 0.75 this returns (b(0.5) + 1) / 2; the two halves meet at f = 0.5 only
                // when the inner curve gives 0 at 0.
                return (easing.a((2.0f * f) - 1.0f) + 1) / 2.0f;
            default:
                CubicBezierEasing cubicBezierEasing2 = EasingKt.a;
                return f;
        }
    }
}
