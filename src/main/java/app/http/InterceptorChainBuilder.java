package app.http;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Builds the network interceptor that RetrofitServiceFactory adds for one base URL. The header
 * steps are application interceptors, so this one sees the request as it goes on the wire and
 * sends it unchanged.
 */
public class InterceptorChainBuilder {

    private String baseUrl;

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Interceptor build() {
        return chain -> {
            Request request = chain.request();
            return chain.proceed(request);
        };
    }
}
