/*
 * Supplies the single Gson, the base URL and the Retrofit instance the Api is built on, plus a
 * scheduled executor that delivers its tasks on the main Looper. retrofit() hands one executor
 * both to Retrofit as the callback executor and to TimeoutCallAdapterFactory. When that executor
 * is mainThreadExecutor(), both the callbacks and whatever the adapter schedules end up on the
 * main thread.
 */
package se.rensavia.androidapp.data.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.TimeoutCallAdapterFactory;

/**
 * Builds the Gson and Retrofit the Api runs on: JSON keys from @SerializedName, ApiCall through
 * TimeoutCallAdapterFactory, and every callback on the main thread.
 */
public final class RetrofitFactory {
    /** The setting that holds the API base URL; the stand-in server sets it when it starts. */
    public static final String BASE_URL_PROPERTY = "rensavia.api.url";

    private RetrofitFactory() {
    }

    /** The base URL from the system property, else the RENSAVIA_API_URL environment variable. */
    public static String baseUrl() {
        // The property is checked first, so it wins over the environment variable; when neither is
        // set the result is null.
        String url = System.getProperty(BASE_URL_PROPERTY);
        return url != null ? url : System.getenv("RENSAVIA_API_URL");
    }

    /** Gson is immutable and thread-safe: one instance serves the API and the stores. */
    private static final Gson GSON = new Gson();

    public static Gson gson() {
        return GSON;
    }

    public static Retrofit retrofit(String baseUrl, ScheduledExecutorService executor) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(executor)
                .addCallAdapterFactory(new TimeoutCallAdapterFactory(executor))
                .addConverterFactory(GsonConverterFactory.create(gson()))
                .build();
    }

    /** Runs and schedules its tasks on the main Looper; the pool thread only keeps the time. */
    public static ScheduledExecutorService mainThreadExecutor() {
        final Handler handler = new Handler(Looper.getMainLooper());
        // The timer thread is a daemon, so it never keeps the JVM from exiting.
        ThreadFactory daemon = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "api-timer");
                thread.setDaemon(true);
                return thread;
            }
        };
        // One core thread is enough, because only the delay countdown runs on it.
        return new ScheduledThreadPoolExecutor(1, daemon) {
            @Override
            public void execute(Runnable command) {
                // execute, which Retrofit uses for callbacks, skips the pool entirely and posts
                // straight to the main thread.
                handler.post(command);
            }

            @Override
            public ScheduledFuture<?> schedule(final Runnable command, long delay, TimeUnit unit) {
                // The delay elapses on the pool thread, and only then is the command posted to the
                // Handler. Cancelling the returned future before the delay ends stops the post,
                // but not after it has been posted. Only this schedule overload re-posts to the
                // main thread; the inherited scheduling methods run their tasks on the pool
                // thread.
                return super.schedule(new Runnable() {
                    @Override
                    public void run() {
                        handler.post(command);
                    }
                }, delay, unit);
            }
        };
    }
}
