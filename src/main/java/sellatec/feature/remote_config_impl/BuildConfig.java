package sellatec.feature.remote_config_impl;

public final class BuildConfig {
}
