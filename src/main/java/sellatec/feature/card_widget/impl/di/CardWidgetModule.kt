package sellatec.feature.card_widget.impl.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Hilt module with no provides or binds methods, so it adds no bindings.
 */
@Module
@InstallIn
class CardWidgetModule {

}
