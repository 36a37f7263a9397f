package sellatec.feature.social_networks;

public final class BuildConfig {
}
