/*
 * Adapts Retrofit service methods that are declared to return ApiCall. get reads the body type and
 * the ApiMethod identifier once per method and builds an ApiError converter, and adapt wraps each
 * Retrofit Call in a TimeoutCall. TimeoutCall.enqueue hands Retrofit a callback and then schedules
 * a TimeoutTask on the shared executor. Whichever answer comes sets the volatile finished flag,
 * which the timer checks before it calls onTimeout. Success and error results are posted to the
 * same executor, so the ApiCallback runs on its threads.
 */
package unnamed;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

import se.rensavia.androidapp.data.api.ApiIdentifier;

/**
 * Turns Retrofit methods that return ApiCall into TimeoutCall. Errors go to ApiCallback, and
 * onTimeout fires if nothing arrives within one second. onComplete follows each answer.
 */
public class TimeoutCallAdapterFactory extends CallAdapter.Factory {
    public ScheduledExecutorService executor;

    public TimeoutCallAdapterFactory(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public CallAdapter<?, ?> get(Type return_type, Annotation[] annotations, Retrofit retrofit) {

        // if against something else, use the next factory or the default call adapter implementation
        if (getRawType(return_type) != ApiCall.class) {
            // Returning null lets Retrofit try the next factory or its default adapter.
            return null;
        }

        // Takes the type argument of ApiCall as the body type; for example, ApiCall<User> yields
        // User.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) return_type);
        final Converter<ResponseBody, ApiError> errorConverter =
                retrofit.responseBodyConverter(ApiError.class, new Annotation[0]);

        ApiIdentifier call_identifier = null;
        for (Annotation annotation : annotations) {
            if (annotation instanceof ApiMethod) {
                call_identifier = ((ApiMethod) annotation).value();
            }
        }

        if (call_identifier == null) {
            // A method without ApiMethod fails when Retrofit first builds its adapter, not on each
            // call.
            throw new NullPointerException("Call identifier is required.");
        }
        final ApiIdentifier identifier = call_identifier;

        return new CallAdapter<Object, ApiCall<?>>() {

            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public ApiCall<Object> adapt(Call<Object> call) {
                return new TimeoutCall<>(executor, call, errorConverter, identifier);
            }
        };
    }

    public static final class TimeoutCall<T> implements ApiCall<T> {
        public final Call<T> call;
        public final ScheduledExecutorService executor;
        public ApiCallback<T> callback;
        public ApiIdentifier identifier;
        public Converter<ResponseBody, ApiError> errorConverter;
        // Set on the thread that gets the answer and read by the timeout task on the executor.
        public volatile boolean finished;
        public TimeoutTask timeoutTask;

        public TimeoutCall(ScheduledExecutorService executor, Call<T> call,
                    Converter<ResponseBody, ApiError> errorConverter,
                    ApiIdentifier identifier) {
            this.executor = executor;
            this.call = call;
            this.errorConverter = errorConverter;
            this.identifier = identifier;
        }

        @Override
        public void enqueue(final ApiCallback<T> delegate) {
            // Stored before enqueueing, because both the posted result tasks and the timer read
            // callback from this field.
            this.callback = delegate;
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, final Response<T> response) {
                    finished = true;
                    // Only 200, 201 and 204 count as success; any other code, including other 2xx
                    // codes, takes the error path.
                    if (response.code() != 200 && response.code() != 201 && response.code() != 204) {
                        // Fallback used when the error body cannot be converted, or when there is
                        // none (another 2xx): empty code and message.
                        ApiError apiError = new ApiError(response.code(), "", "");
                        try {
                            if (response.errorBody() != null) {
                                apiError = errorConverter.convert(response.errorBody());
                            }
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                        }
                        // Overwrites any status taken from the converted body with the real HTTP
                        // code.
                        apiError.statusCode = response.code();
                        if (!AppUtils.isNullOrEmpty(apiError.message)) {
                            // append the server message to the error code
                            apiError.code = apiError.code == null ? apiError.message : apiError.code + " " + apiError.message;
                        }
                        apiError.setHandled(true);
                        apiError.setRecoverable(true);
                        // The request id is read from the request that was actually sent and is
                        // null when the header is absent.
                        apiError.requestId = response.raw().request().header("X-Request-ID");

                        final ApiError error = apiError;
                        // Clearing the weak reference makes a pending timer find nothing and
                        // return.
                        if (timeoutTask != null) {
                            timeoutTask.taskRef.clear();
                            timeoutTask = null;
                        }
                        // onError and onComplete run in one executor task, so onComplete always
                        // follows the error.
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(TimeoutCall.this, error);
                                callback.onComplete();
                            }
                        });
                    } else {
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(response.body());
                                callback.onComplete();
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    finished = true;
                    if (timeoutTask != null) {
                        timeoutTask.taskRef.clear();
                        timeoutTask = null;
                    }
                    // A canceled call ends silently: no onError, no onComplete, and because
                    // finished is already set, no onTimeout either.
                    if (call.isCanceled()) {
                        return;
                    }
                    // Status 0 marks a transport failure; the exception class name and its
                    // localized message fill the code and message.
                    final ApiError error = new ApiError(0, t.getClass().getName(), t.getLocalizedMessage());
                    error.setRecoverable(true);
                    // Unknown host, refused connection and socket timeout all map to the
                    // no-internet code.
                    if (t instanceof UnknownHostException || t instanceof ConnectException
                            || t instanceof SocketTimeoutException) {
                        error.code = "error_no_internet_connection";
                    }
                    error.requestId = call.request().header("X-Request-ID");
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(TimeoutCall.this, error);
                            callback.onComplete();
                        }
                    });
                }
            });
            // Created after enqueue returns; if an answer has already arrived, the finished flag,
            // not the cleared reference, is what stops this timer.
            timeoutTask = new TimeoutTask(this);
            // The fixed delay is 1000 ms. onTimeout does not cancel the call, so a late answer is
            // still delivered after it.
            executor.schedule(timeoutTask, 1000, TimeUnit.MILLISECONDS);
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public String getPath() {
            // Reads the path from the request that was built, in its percent-encoded form.
            return call.request().url().encodedPath();
        }

        @Override
        public ApiIdentifier getIdentifier() {
            return identifier;
        }
    }

    // holds the call weakly so the scheduled task does not keep it alive
    public static class TimeoutTask implements Runnable {
        /**
         * Held weakly so the scheduled task does not keep the call reachable.
         */
        public WeakReference<TimeoutCall> taskRef;

        public TimeoutTask(TimeoutCall timeoutCall) {
            this.taskRef = new WeakReference<>(timeoutCall);
        }

        @Override
        public void run() {
            TimeoutCall timeoutCall = taskRef.get();
            // Example: if the answer comes after 400 ms, finished is true when the timer fires at
            // 1000 ms and nothing happens.
            if (timeoutCall == null || timeoutCall.finished) {
                return;
            }

            // Runs on an executor thread and only signals the timeout, leaving the call running.
            timeoutCall.callback.onTimeout();
        }
    }
}
