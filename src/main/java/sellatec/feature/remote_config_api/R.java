package sellatec.feature.remote_config_api;

public final class R {
}
