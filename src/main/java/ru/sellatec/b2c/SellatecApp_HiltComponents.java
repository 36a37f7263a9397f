package ru.sellatec.b2c;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import jakarta.inject.Singleton;

import sellatec.core.common.api.LocationDataSourceEntryPoint;
import sellatec.core.common.di.AppActivityClassEntryPoint;
import sellatec.core.common.di.CoroutinesEntryPoint;
import sellatec.core.data_store.impl.di.DataStoreEntryPoint;
import sellatec.core.data_store.impl.di.DataStoreModule;
import sellatec.core.network.impl.di.NetworkEntryPoint;
import sellatec.core.network.impl.di.RetrofitModule;
import sellatec.feature.app_events.impl.di.AppEventsEntryPoint;
import sellatec.feature.card_widget.CardWidgetReceiver_GeneratedInjector;
import sellatec.feature.card_widget.impl.di.CardWidgetModule;
import sellatec.feature.map_impl.impl.di.MapYandexModule;
import sellatec.feature.nfc.impl.presentation.HceService_GeneratedInjector;
import sellatec.feature.notifications.impl.di.NotificationRepositoryEntryPoint;
import sellatec.feature.remote_config.di.FeatureFlagsEntryPoint;

import ru.sellatec.b2c.di.AppModule;
import ru.sellatec.b2c.di.NavigatorEntryPoint;
import ru.sellatec.b2c.ui.sellatec.SellatecActivity_GeneratedInjector;

// Компоненты Hilt приложения и модули их построителей.
public final class SellatecApp_HiltComponents {

  @dagger.Module(
      subcomponents = SellatecApp_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  @dagger.Module(
      subcomponents = SellatecApp_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  @dagger.Module(
      subcomponents = SellatecApp_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  @dagger.Module(
      subcomponents = SellatecApp_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  @dagger.Module(
      subcomponents = SellatecApp_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  @dagger.Module(
      subcomponents = SellatecApp_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  @dagger.Module(
      subcomponents = SellatecApp_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  /**
   * ServiceScoped bindings exist once per service component instance. It also injects HceService
   * through its generated injector.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent, HceService_GeneratedInjector {
    /**
     * It extends Hilt's builder type so Hilt's component managers can create this subcomponent.
     * The same holds for every nested Builder below.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * ActivityRetainedScoped bindings are shared across activity recreation. Its entry points expose
   * the activity component builder and the retained lifecycle.
   */
  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * There is one per activity. Its entry points supply the default ViewModel factory and builders
   * for fragment and view components, and it injects the app's activity through its generated
   * injector.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent, SellatecActivity_GeneratedInjector {
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * ViewModelScoped bindings exist once per ViewModel. The entry point exposes Hilt's ViewModel
   * factories.
   */
  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * There is one per fragment. Its entry points give the default ViewModel factory and the builder
   * for views that need fragment bindings.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Root component. The module list must match the arguments SingletonCImpl receives in the
   * application's supplier, so a module added here must be passed there too. Both Singleton
   * annotations are present, so bindings scoped with either one are accepted. Implementing the
   * entry points lets callers cast the component to them, as onCreate() does for injectApp.
   */
  @Component(
      modules = {
          AppModule.class,
          RetrofitModule.class,
          ApplicationContextModule.class,
          CardWidgetModule.class,
          DataStoreModule.class,
          MapYandexModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent, LocationDataSourceEntryPoint, AppActivityClassEntryPoint, CoroutinesEntryPoint, DataStoreEntryPoint, NetworkEntryPoint, AppEventsEntryPoint,
      CardWidgetReceiver_GeneratedInjector, NotificationRepositoryEntryPoint, FeatureFlagsEntryPoint, SellatecApp_GeneratedInjector,
      NavigatorEntryPoint {
  }
}
