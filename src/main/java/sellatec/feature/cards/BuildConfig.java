package sellatec.feature.cards;

public final class BuildConfig {
}
