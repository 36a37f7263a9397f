/*
 * Installs NavigatorModule's bindings in the singleton component; SingletonC lists this wrapper
 * among its modules.
 */
package ru.sellatec.b2c.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = NavigatorModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NavigatorModule.class
)
public final class HiltWrapper_NavigatorModule {}
