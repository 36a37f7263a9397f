package ru.sellatec.b2c.ui.sellatec;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector bound to SellatecActivity; its body declares no fields or methods.
 */
@QualifierMetadata
@DaggerGenerated
public final class SellatecActivity_MembersInjector implements MembersInjector<SellatecActivity> {
}
