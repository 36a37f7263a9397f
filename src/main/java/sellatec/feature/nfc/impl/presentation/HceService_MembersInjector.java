/*
 * Fills the nfcRepository field of an HceService from a provider. injectMembers fetches one
 * repository per call and hands it to the static injectNfcRepository, which writes the field
 * directly. For that assignment to compile, the field must stay non-private and keep its name.
 */
package sellatec.feature.nfc.impl.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import sellatec.feature.nfc.api.domain.NfcRepository;

/**
 * Members injector for HceService: sets its NfcRepository.
 */
@QualifierMetadata
@DaggerGenerated
public final class HceService_MembersInjector implements MembersInjector<HceService> {
  private final Provider<NfcRepository> nfcRepositoryProvider;

  private HceService_MembersInjector(Provider<NfcRepository> nfcRepositoryProvider) {
    this.nfcRepositoryProvider = nfcRepositoryProvider;
  }

  @Override
  public void injectMembers(HceService instance) {
    // The provider is asked on every call, so the provider's scope decides whether separate
    // services share one repository.
    injectNfcRepository(instance, nfcRepositoryProvider.get());
  }

  public static MembersInjector<HceService> create(Provider<NfcRepository> nfcRepositoryProvider) {
    return new HceService_MembersInjector(nfcRepositoryProvider);
  }

  @InjectedFieldSignature("sellatec.feature.nfc.impl.presentation.HceService.nfcRepository")
  public static void injectNfcRepository(HceService instance, NfcRepository nfcRepository) {
    instance.nfcRepository = nfcRepository;
  }
}
