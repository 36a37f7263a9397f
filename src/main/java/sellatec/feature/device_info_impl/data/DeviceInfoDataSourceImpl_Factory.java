package sellatec.feature.device_info_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceInfoDataSourceImpl_Factory implements Factory<DeviceInfoDataSourceImpl> {
  @Override
  public DeviceInfoDataSourceImpl get() {
    throw null;
  }
}
