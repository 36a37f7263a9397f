/*
 * Dagger factory for GetBadgeCountersUseCase, which depends only on a BadgeCountersRepository.
 * create wraps the repository provider. Each get takes one repository from it and hands it to
 * newInstance, which calls the constructor. Nothing is cached here, so each get builds a new use
 * case around whatever repository the provider returns.
 */
package sellatec.feature.menu.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.feature.badge_counters.api.domain.BadgeCountersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBadgeCountersUseCase_Factory implements Factory<GetBadgeCountersUseCase> {
  private final Provider<BadgeCountersRepository> badgeCountersRepositoryProvider;

  private GetBadgeCountersUseCase_Factory(
      Provider<BadgeCountersRepository> badgeCountersRepositoryProvider) {
    this.badgeCountersRepositoryProvider = badgeCountersRepositoryProvider;
  }

  @Override
  public GetBadgeCountersUseCase get() {
    return newInstance(badgeCountersRepositoryProvider.get());
  }

  public static GetBadgeCountersUseCase_Factory create(
      Provider<BadgeCountersRepository> badgeCountersRepositoryProvider) {
    return new GetBadgeCountersUseCase_Factory(badgeCountersRepositoryProvider);
  }

  public static GetBadgeCountersUseCase newInstance(
      BadgeCountersRepository badgeCountersRepository) {
    return new GetBadgeCountersUseCase(badgeCountersRepository);
  }
}
