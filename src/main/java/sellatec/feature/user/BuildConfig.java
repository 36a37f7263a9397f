package sellatec.feature.user;

public final class BuildConfig {
}
