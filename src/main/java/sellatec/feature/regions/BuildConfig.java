package sellatec.feature.regions;

public final class BuildConfig {
}
