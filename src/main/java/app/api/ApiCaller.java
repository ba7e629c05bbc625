package app.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import javax.net.ssl.SSLHandshakeException;

import app.address.verify.Address;
import app.error.ErrorCategory;
import app.error.ErrorCode;
import app.error.ServiceError;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends Retrofit calls and reports each outcome under the caller's request key.
 * <ul>
 * <li>2xx: the body goes to the success method.</li>
 * <li>non-2xx whose error body names a server error code: an error of category RESPONSE whose
 * {@link ServiceError#getCategory()} is that code.</li>
 * <li>other non-2xx: the success method with null data, so callers test the status.</li>
 * <li>I/O failure: an error of category NETWORK (any other failure, such as an unreadable body:
 * OTHERS).</li>
 * </ul>
 * A server error body is a JSON object {@code {"errorCode": .., "errorShortDesc": .., "errorDesc": ..}}
 * (see {@code errors.ErrorPayload}), possibly wrapped in an {@code "error"} object. Every error
 * carries the request key in its retry count, which is how callers tell their requests apart.
 * The callbacks run on the main thread (Retrofit delivers there on a device; on a plain JVM it
 * does not, so the outcome is handed over to the main looper here).
 */
public class ApiCaller {

    private final Context context;

    public ApiCaller(Context context) {
        this.context = context;
    }

    /** Outcome sink shared by the enqueue forms. */
    private interface Outcome<T> {
        void result(int httpStatus, T body);

        void error(ServiceError error);
    }

    public <T> void enqueueWithResult(final int key, Call<T> call, final ObjectResultCallback callback) {
        send(key, call, new Outcome<T>() {
            @Override
            public void result(int httpStatus, T body) {
                callback.onResult(key, httpStatus, body);
            }

            @Override
            public void error(ServiceError error) {
                callback.onError(error);
            }
        });
    }

    public <T> void enqueueWithCallback(final int key, Call<T> call, final ResultCallback callback) {
        send(key, call, new Outcome<T>() {
            @Override
            public void result(int httpStatus, T body) {
                callback.onSuccess(key, httpStatus, body);
            }

            @Override
            public void error(ServiceError error) {
                callback.onFailure(error);
            }
        });
    }

    public void enqueueAccountList(final int key, Call<ArrayList<Address>> call, final AccountListCallback callback) {
        send(key, call, new Outcome<ArrayList<Address>>() {
            @Override
            public void result(int httpStatus, ArrayList<Address> body) {
                callback.onSuccess(key, httpStatus, body);
            }

            @Override
            public void error(ServiceError error) {
                callback.onError(error);
            }
        });
    }

    private <T> void send(final int key, Call<T> call, final Outcome<T> outcome) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                if (response.isSuccessful()) {
                    onMainThread(() -> outcome.result(response.code(), response.body()));
                    return;
                }
                ServiceError error = responseError(key, response);
                if (error != null) {
                    onMainThread(() -> outcome.error(error));
                } else {
                    onMainThread(() -> outcome.result(response.code(), null));
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                ServiceError error = networkError(key, t);
                onMainThread(() -> outcome.error(error));
            }
        });
    }

    private void onMainThread(Runnable delivery) {
        Looper main = context.getMainLooper();
        if (Looper.myLooper() == main) {
            delivery.run();
        } else {
            new Handler(main).post(delivery);
        }
    }

    /** The error a non-2xx reply carries, or null when its body names no error code. */
    private static ServiceError responseError(int key, Response<?> response) {
        ResponseBody body = response.errorBody();
        if (body == null) {
            return null;
        }
        JsonObject json;
        try {
            JsonElement parsed = JsonParser.parseString(body.string());
            if (!parsed.isJsonObject()) {
                return null;
            }
            json = parsed.getAsJsonObject();
            if (json.has("error") && json.get("error").isJsonObject()) {
                json = json.getAsJsonObject("error");
            }
        } catch (Exception e) {
            return null;
        }
        String code = text(json, "errorCode");
        if (code == null || code.isEmpty()) {
            return null;
        }
        ServiceError error = new ServiceError();
        error.setCategory(code);
        error.setCategory2(ErrorCategory.RESPONSE);
        error.setErrorCode(ErrorCode.ERROR_RESPONSE);
        error.setStatusCode(response.code());
        error.setTitle(text(json, "status"));
        error.setDescription(text(json, "errorShortDesc"));
        error.setDetail(text(json, "errorDesc"));
        error.setRetryable(true);
        error.setRetryCount(key);
        return error;
    }

    private static ServiceError networkError(int key, Throwable t) {
        ServiceError error = new ServiceError();
        error.setCategory2(t instanceof IOException ? ErrorCategory.NETWORK : ErrorCategory.OTHERS);
        ErrorCode code;
        if (t instanceof UnknownHostException) {
            code = ErrorCode.UNKNOWN_HOST;
        } else if (t instanceof SSLHandshakeException) {
            code = ErrorCode.SSL_HANDSHAKE;
        } else if (t instanceof SocketTimeoutException) {
            code = ErrorCode.LOW_INTERNET_CONNECTION;
        } else if (t instanceof ConnectException) {
            code = ErrorCode.NO_INTERNET_CONNECTION;
        } else if (t instanceof IOException) {
            code = ErrorCode.HTTP_FAILURE;
        } else {
            code = ErrorCode.UNKNOWN_ERROR;
        }
        error.setErrorCode(code);
        error.setCategory(code.name());
        error.setDescription(t.getMessage());
        error.setDetail(t.getMessage());
        error.setRetryable(t instanceof IOException);
        error.setRetryCount(key);
        return error;
    }

    private static String text(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
