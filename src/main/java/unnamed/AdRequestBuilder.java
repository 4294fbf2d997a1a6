/*
 * Wraps one AdEngine, built from a context, a config, an ad format and two shared static session
 * factories, and hands out AdCallImpl calls that are bound to that engine for an endpoint, request
 * and reader.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzang;

@KeepAlive
public final class AdRequestBuilder {
  public static final Creator<EngineSession> CREATOR_FACTORY = new CreatorFactory();
  public static final Creator<EngineSession> DESTROYER_FACTORY = new DestroyerFactory();
  public final AdEngine engine;

  public AdRequestBuilder(Context context, zzang config, String adFormat) {
    this.engine = new AdEngine(
        context,
        config,
        adFormat,
        CREATOR_FACTORY,
        DESTROYER_FACTORY
    );
  }

  public final <I, O> AdCall<I, O> createCall(
      String endpoint,
      Request<I> request,
      ResponseReader<O> reader) {
    return new AdCallImpl<>(this.engine, endpoint, request, reader);
  }
}
