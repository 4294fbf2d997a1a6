package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.rensavia.androidapp.data.api.RetrofitFactory;

/**
 * Supplies the API's base URL (RetrofitFactory's setting) and fails on null instead of handing it on.
 */
public final class StringFactory implements Factory<String> {
  public static StringFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideString() {
    String value = RetrofitFactory.baseUrl();
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  @Override public String get() {
    return provideString();
  }

  /**
   * Holds one shared factory, created when this class is first used.
   */
  public static final class InstanceHolder {
    public static final StringFactory INSTANCE = new StringFactory();

    public static StringFactory instance() {
      return INSTANCE;
    }
  }
}
