/*
 * Builds a Retrofit service for one backend, chosen by a static environment string that
 * setEnvironment must set before createService runs. getInstance keeps one shared factory, and
 * createService builds a new OkHttpClient each time it is called. That client gets 180-second
 * timeouts, the header-adding interceptor for the matching ApiEndpoints constant, an optional
 * network interceptor from InterceptorChainBuilder, a logging interceptor and a URL-rewriting
 * interceptor. Retrofit then creates the service for the class given when the factory was first
 * built. A later getInstance can only take a different service class after resetInstance.
 */
package app.network;

import static app.api.ApiEndpoints.accountUrl;
import static app.api.ApiEndpoints.accountsUrl;
import static app.api.ApiEndpoints.acctMgmtUrl;
import static app.api.ApiEndpoints.apiBaseUrl;
import static app.api.ApiEndpoints.defiUrl;
import static app.api.ApiEndpoints.loginUrl;
import static app.api.ApiEndpoints.mileageUrl;
import static app.api.ApiEndpoints.reportUrl;
import static app.api.ApiEndpoints.sfdcDeleteUrl;

import app.config.AppConfig;
import app.crypto.ConfigLookup;
import app.http.InterceptorChainBuilder;
import app.session.SessionStore;

import android.content.Context;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitServiceFactory {

    /**
     * The shared factory. Once it is set, getInstance returns it unchanged, keeping the first
     * context and service class, until resetInstance clears it.
     */
    private static RetrofitServiceFactory instance;

    /**
     * The interface passed to Retrofit.create in createService. It is fixed when the factory is
     * built.
     */
    private final Class<?> serviceClass;

    private Context context;
    /**
     * Replaced with a new builder on every createService call. buildInterceptor uses it, so
     * createService must have run before buildInterceptor is called.
     */
    private InterceptorChainBuilder interceptorBuilder;
    private Interceptor interceptor;
    /**
     * Static, so every instance shares it. createService compares it with the ApiEndpoints
     * constants by equals, so it must not be null. The defi branch also overwrites it.
     */
    private static String environment;

    /**
     * Assigns the static environment. getInstance passes in the current static value, so that call
     * leaves the value as it was.
     */
    private RetrofitServiceFactory(Context context, String environment, Class<?> serviceClass) {
      this.environment = environment;
      this.serviceClass = serviceClass;
      this.context = context;
        }

    /**
     * Builds the factory only on the first call. While an instance exists, the context and
     * serviceClass arguments are ignored.
     */
    public static RetrofitServiceFactory getInstance(Context context, Class<?> serviceClass) {
      if (RetrofitServiceFactory.instance == null) {
        RetrofitServiceFactory.instance =
            new RetrofitServiceFactory(
                context, RetrofitServiceFactory.environment, serviceClass);
      }
      return RetrofitServiceFactory.instance;
    }

    /**
     * Used for apiBaseUrl. Adds a Bearer header built from SessionStore's getUserAgent value, an
     * x-api-key picked by AppConfig.isProduction from two ConfigLookup entries, and a JSON content
     * type, then passes the request on. addHeader appends a header and does not replace one that
     * is already there.
     */
    private static Response addBearerAuth(Interceptor.Chain chain) throws IOException {

         String apiKey = AppConfig.isProduction ? ConfigLookup.lookup("37"):
            ConfigLookup.lookup("5");

     Request newRequest =
                chain.request()
                        .newBuilder()
                        .addHeader("Authorization", "Bearer " +
                           SessionStore.getInstance().getUserAgent())
                        .addHeader("x-api-key", apiKey)
                        .addHeader("Content-Type", "application/json")
                .build();

        return chain.proceed(newRequest);
    }

    /**
     * Used for loginUrl. The looked-up key goes directly after "Basic " with no session value
     * read, and the content type is form-urlencoded instead of JSON.
     */
    private static Response addBasicAuth(Interceptor.Chain chain) throws IOException {

      String apiKey = AppConfig.isProduction ? ConfigLookup.lookup("7"):
         ConfigLookup.lookup("6");

     Request newRequest =
                chain.request()
                        .newBuilder()
                        .addHeader("Authorization", "Basic " +
                                apiKey)
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .build();

        return chain.proceed(newRequest);
    }

    /**
     * Used for acctMgmtUrl. Same headers as addBearerAuth, but it has its own production and
     * non-production lookup keys.
     */
    private static Response addBearerAuthWithSecondaryKey(Interceptor.Chain chain) throws IOException {
      String apiKey = AppConfig.isProduction ? ConfigLookup.lookup("19"):
         ConfigLookup.lookup("4");
     Request newRequest =
                chain.request()
                        .newBuilder()
                        .addHeader("Authorization", "Bearer " +
                           SessionStore.getInstance().getUserAgent())
                        .addHeader("x-api-key", apiKey)
                        .addHeader("Content-Type", "application/json")
                .build();
        return chain.proceed(newRequest);
    }

    /**
     * Used for accountsUrl. Sends no Authorization header, only AAS-API-Key and a JSON content
     * type. Both lookup keys come from AppConfig fields.
     */
    private static Response addAasApiKey(Interceptor.Chain chain) throws IOException {
      String apiKey = AppConfig.isProduction ? ConfigLookup.lookup(AppConfig.statusCode33):
         ConfigLookup.lookup(AppConfig.statusCode32);
     Request newRequest =
                chain.request()
                    .newBuilder()
                    .addHeader("AAS-API-Key", apiKey)
                    .addHeader("Content-Type", "application/json")
              .build();
        return chain.proceed(newRequest);
    }

    /**
     * Used for defiUrl. Bearer plus x-api-key, and its non-production lookup key is
     * AppConfig.statusCode32, the same one addAasApiKey uses.
     */
    private static Response addBearerAuthWithRegionKey(Interceptor.Chain chain) throws IOException {
      String apiKey = AppConfig.isProduction ? ConfigLookup.lookup(AppConfig.statusCode38):
         ConfigLookup.lookup(AppConfig.statusCode32);
     Request newRequest =
                chain.request()
                        .newBuilder()
                        .addHeader("Authorization", "Bearer " +
                           SessionStore.getInstance().getUserAgent())
                        .addHeader("x-api-key", apiKey)
                        .addHeader("Content-Type", "application/json")
                .build();
        return chain.proceed(newRequest);
    }

    /**
     * Used for accountUrl. The lookup does not check AppConfig.isProduction, so production and
     * non-production builds send the same x-api-key.
     */
    private static Response addBearerAuthWithFixedKey(Interceptor.Chain chain) throws IOException {
      String apiKey = ConfigLookup.lookup("4");
     Request newRequest =
                chain.request()
                        .newBuilder()
                        .addHeader("Authorization", "Bearer " +
                           SessionStore.getInstance().getUserAgent())
                        .addHeader("x-api-key", apiKey)
                        .addHeader("Content-Type", "application/json")
                .build();
        return chain.proceed(newRequest);
    }

    /**
     * Used for sfdcDeleteUrl. Its lookup keys and headers are the same as addBearerAuth's.
     */
    private static Response addBearerAuthWithDefaultKey(Interceptor.Chain chain) throws IOException {

         String apiKey = AppConfig.isProduction ? ConfigLookup.lookup("37"):
            ConfigLookup.lookup("5");

     Request newRequest =
                chain.request()
                        .newBuilder()
                        .addHeader("Authorization", "Bearer " +
                           SessionStore.getInstance().getUserAgent())
                        .addHeader("x-api-key", apiKey)
                        .addHeader("Content-Type", "application/json")
                .build();

        return chain.proceed(newRequest);
    }

    /**
     * Used for reportUrl. Its lookup keys and headers are also the same as addBearerAuth's.
     */
    private static Response addBearerAuthWithLegacyKey(Interceptor.Chain chain) throws IOException {

         String apiKey = AppConfig.isProduction ? ConfigLookup.lookup("37"):
            ConfigLookup.lookup("5");

     Request newRequest =
                chain.request()
                        .newBuilder()
                        .addHeader("Authorization", "Bearer " +
                           SessionStore.getInstance().getUserAgent())
                        .addHeader("x-api-key", apiKey)
                        .addHeader("Content-Type", "application/json")
                .build();

        return chain.proceed(newRequest);
    }

    /**
     * Used for mileageUrl. Copies the request without changing it, so no auth or content-type
     * header is added.
     */
    private static Response passThrough(Interceptor.Chain chain) throws IOException {
      Request newRequest =
          chain.request()
              .newBuilder()
              .build();


        return chain.proceed(newRequest);
    }

    /**
     * The next getInstance builds a new factory with its own context and service class. The static
     * environment keeps its value.
     */
    public static void resetInstance() {
      instance = null;
    }

    public static void setEnvironment(String setEnvironment) {
      environment = setEnvironment;
    }

    /**
     * Sets the builder's base URL, then stores the built interceptor in the field and also returns
     * it.
     */
    public Interceptor buildInterceptor(String environment) {
        interceptorBuilder.setBaseUrl(environment);
         this.interceptor = interceptorBuilder.build();
        return interceptor;
    }

    /**
     * Builds a new client and Retrofit on each call. The cast to T is unchecked, so the caller
     * must ask for the type that matches serviceClass.
     */
    @SuppressWarnings("unchecked")
    public <T> T createService() {
        interceptorBuilder = new InterceptorChainBuilder();
        new Cache(context.getCacheDir(), 5 * 1024 * 1024);

      HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
      // Level NONE makes this logging interceptor output nothing.
      logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.readTimeout(180, TimeUnit.SECONDS);
        httpClient.connectTimeout(180, TimeUnit.SECONDS);

        Interceptor authInterceptor;
        // At most one branch matches. If the environment equals none of these constants, no
        // application auth interceptor is added here.
        if (environment.equals(apiBaseUrl)) {
            authInterceptor = (Interceptor.Chain chain) -> addBearerAuth(chain);
            httpClient.addInterceptor(authInterceptor);
        } else if (environment.equals(loginUrl)) {
            authInterceptor = (Interceptor.Chain chain) -> addBasicAuth(chain);
            httpClient.addInterceptor(authInterceptor);
        } else if (environment.equals(acctMgmtUrl)) {
            authInterceptor = (Interceptor.Chain chain) -> addBearerAuthWithSecondaryKey(chain);
            httpClient.addInterceptor(authInterceptor);
        } else if (environment.equals(accountsUrl)) {
          authInterceptor = (Interceptor.Chain chain) -> addAasApiKey(chain);
          httpClient.addInterceptor(authInterceptor);
        }
        else if (environment.equals(defiUrl)) {
            // This branch also rewrites the static environment before the checks below and before
            // baseUrl. It becomes AppConfig.localBaseUrl plus "defi-gw/" when that is set,
            // otherwise a fixed host URL. The new value stays in the static field, so a later call
            // no longer matches defiUrl unless setEnvironment runs again.
            httpClient.addInterceptor((chain) -> addBearerAuthWithRegionKey(chain));
            environment = AppConfig.localBaseUrl != null ? AppConfig.localBaseUrl + "defi-gw/" : "https://api01.na.carcloud.example/";
        } else if (environment.equals(accountUrl)) {
          authInterceptor = (Interceptor.Chain chain) -> addBearerAuthWithFixedKey(chain);
          httpClient.addInterceptor(authInterceptor);
      }  else if (environment.equals(sfdcDeleteUrl)) {
            authInterceptor = (Interceptor.Chain chain) -> addBearerAuthWithDefaultKey(chain);
            httpClient.addInterceptor(authInterceptor);
        }  else if (environment.equals(reportUrl)) {
            authInterceptor = (Interceptor.Chain chain) -> addBearerAuthWithLegacyKey(chain);
            httpClient.addInterceptor(authInterceptor);
        }  else if (environment.equals(mileageUrl)) {
            authInterceptor = (Interceptor.Chain chain) -> passThrough(chain);
            httpClient.addInterceptor(authInterceptor);
        }

        // defiUrl and accountUrl are not in this list. For them buildInterceptor is skipped and
        // no network interceptor is added.
        interceptor = null;
        if (environment.equals(apiBaseUrl) || environment.equals(loginUrl) ||
            environment.equals(acctMgmtUrl)|| environment.equals(accountsUrl) ||
            environment.equals(sfdcDeleteUrl)|| environment.equals(reportUrl) ||
            environment.equals(mileageUrl)) {
          // The nested conditional returns the constant that environment equals, so
          // buildInterceptor always gets a value equal to environment.
          interceptor = buildInterceptor(environment.equals(apiBaseUrl) ?
                   apiBaseUrl :
                   environment.equals(loginUrl) ?
                     loginUrl :
                       environment.equals(acctMgmtUrl) ?
                         acctMgmtUrl :
                           environment.equals(accountsUrl) ?
                             accountsUrl :
                             environment.equals(sfdcDeleteUrl) ?
                               sfdcDeleteUrl :
                               environment.equals(reportUrl) ?
                                 reportUrl :
                                  mileageUrl);
           }

       // Network interceptors see the request as it is actually sent on the connection, and OkHttp
       // skips them for responses served from cache.
       if (interceptor != null) {
         httpClient.addNetworkInterceptor(interceptor);
       }
        // Application interceptors run in the order they were added. The auth interceptor passes
        // its modified request on, so logging and URL rewriting see the request with the auth
        // headers already added.
        httpClient.addInterceptor(logging);
        httpClient.addInterceptor(new UrlEncodingInterceptor());

        // Retrofit rejects a base URL that does not end in "/", so every environment value,
        // including the defi rewrite, must end with one.
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(environment)
                        .addConverterFactory(GsonConverterFactory.create())
                        // this is the okhttp client used by retrofit
                        .client(httpClient.build())
                        .build();

        return (T) retrofit.create(serviceClass);
    }

    /**
     * Undoes two encodings in the final URL string before the request goes on. The string is
     * parsed again by Request.Builder.url, which throws IllegalArgumentException if the result is
     * not a valid http or https URL.
     */
    static class UrlEncodingInterceptor implements Interceptor {
        public UrlEncodingInterceptor() {}

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();

            // URL with ? is the same as %3F and 0x20 is the same as space.
            String urlStr = request.url().toString();
            // For example, "/find%3Fid=7" becomes "/find?id=7", and the "?" then starts a query
            // once the string is parsed. A literal "0x20" becomes a space, which parsing
            // percent-encodes again as %20.
            String replacedStr = urlStr.replace("%3F", "?");
            String replacedStr1 = replacedStr.replace("0x20", " ");
            // replacedStr1 already includes the %3F change, so the second url call carries both
            // replacements.
            final Request repeated =
                    request.newBuilder()
                            .url(replacedStr)
                            .url(replacedStr1)
                            .build();
            return chain.proceed(repeated);
        }
    }
}
