/*
 * Builds RingtoneViewModel instances for Dagger in two steps. First the constructor receives a
 * RingtoneManager. Then the ContentResolver is written into the view model's contentResolver field
 * through RingtoneViewModel_MembersInjector. create() wraps both providers in a factory.
 * newInstance covers only the constructor step, so code calling it directly must inject
 * contentResolver itself.
 */
package com.example.smartclock.ui.component.viewmodel;

import android.content.ContentResolver;
import android.media.RingtoneManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RingtoneViewModel_Factory implements Factory<RingtoneViewModel> {
  private final Provider<RingtoneManager> ringtoneManagerProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public RingtoneViewModel_Factory(Provider<RingtoneManager> ringtoneManagerProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.ringtoneManagerProvider = ringtoneManagerProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public RingtoneViewModel get() {
    RingtoneViewModel instance = newInstance(ringtoneManagerProvider.get());
    // Field injection happens after construction returns, so the injected contentResolver cannot
    // be relied on inside the RingtoneViewModel constructor.
    RingtoneViewModel_MembersInjector.injectContentResolver(instance, contentResolverProvider.get());
    return instance;
  }

  public static RingtoneViewModel_Factory create(
      Provider<RingtoneManager> ringtoneManagerProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new RingtoneViewModel_Factory(ringtoneManagerProvider, contentResolverProvider);
  }

  public static RingtoneViewModel newInstance(RingtoneManager ringtoneManager) {
    return new RingtoneViewModel(ringtoneManager);
  }
}
