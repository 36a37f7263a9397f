package sellatec.core.data_store;

public final class BuildConfig {
}
