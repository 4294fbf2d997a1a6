/*
 * Dagger factory for the base URL string. get calls RetrofitFactory.baseUrl on every call, so
 * nothing is cached, and create always hands back the one instance in InstanceHolder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.rensavia.androidapp.data.api.RetrofitFactory;

/**
 * Supplies the API's base URL (RetrofitFactory's setting) and fails on null instead of handing it on.
 */
public final class BaseUrlFactory implements Factory<String> {
  public static BaseUrlFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideBaseUrl() {
    String value = RetrofitFactory.baseUrl();
    // A null value fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  @Override public String get() {
    return provideBaseUrl();
  }

  /**
   * Holds one shared factory, created when this class is first used.
   */
  public static final class InstanceHolder {
    /**
     * Class initialization makes this creation thread-safe without locking.
     */
    public static final BaseUrlFactory INSTANCE = new BaseUrlFactory();

    public static BaseUrlFactory instance() {
      return INSTANCE;
    }
  }
}
