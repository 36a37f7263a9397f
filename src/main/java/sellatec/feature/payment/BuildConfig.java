package sellatec.feature.payment;

public final class BuildConfig {
}
