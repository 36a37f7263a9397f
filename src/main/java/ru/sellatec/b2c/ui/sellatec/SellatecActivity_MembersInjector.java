/*
 * A Dagger members injector for the activity. injectMembers asks the provider for a
 * SplashViewModel on every call and stores it in the activity's splashViewModel field through the
 * static injectSplashViewModel. The constructor is private, so instances come only from create.
 */
package ru.sellatec.b2c.ui.sellatec;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import ru.sellatec.b2c.ui.splash.SplashViewModel;

@QualifierMetadata
@DaggerGenerated
public final class SellatecActivity_MembersInjector implements MembersInjector<SellatecActivity> {
  private final Provider<SplashViewModel> splashViewModelProvider;

  private SellatecActivity_MembersInjector(Provider<SplashViewModel> splashViewModelProvider) {
    this.splashViewModelProvider = splashViewModelProvider;
  }

  @Override
  public void injectMembers(SellatecActivity instance) {
    injectSplashViewModel(instance, splashViewModelProvider.get());
  }

  public static MembersInjector<SellatecActivity> create(
      Provider<SplashViewModel> splashViewModelProvider) {
    return new SellatecActivity_MembersInjector(splashViewModelProvider);
  }

  @InjectedFieldSignature("ru.sellatec.b2c.ui.sellatec.SellatecActivity.splashViewModel")
  public static void injectSplashViewModel(SellatecActivity instance,
      SplashViewModel splashViewModel) {
    // A plain field write with no null check, so the field must be non-private and non-final for
    // this to compile.
    instance.splashViewModel = splashViewModel;
  }
}
