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

import gc.b0_2;
import gc.c;
import gc.d0_2;
import gc.w_2;
import gc.z_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one Retrofit service whose header step depends on which base URL the static environment
 * holds. getInstance keeps a single instance for the whole process.
 */
public class RetrofitServiceFactory {

    private static RetrofitServiceFactory instance;

    private final Class<?> serviceClass;

    private Context context;
    private InterceptorChainBuilder interceptorBuilder;
    private w_2 interceptor;
    private static String environment;

    private RetrofitServiceFactory(Context context, String environment, Class<?> serviceClass) {
      this.environment = environment;
      this.serviceClass = serviceClass;
      this.context = context;
        }

    /**
     * After the first call, the stored instance is returned as is. A different context or
     * serviceClass takes effect only after resetInstance.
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
     * Sends a Bearer token from the session user agent and an x-api-key picked by
     * AppConfig.isProduction. addBearerAuthWithDefaultKey and addBearerAuthWithLegacyKey look up
     * the same two keys.
     */
    private static d0_2 addBearerAuth(w_2.a_2 chain) throws IOException {

         String apiKey = AppConfig.isProduction ? ConfigLookup.lookup("37"):
            ConfigLookup.lookup("5");

     b0_2 newRequest =
                chain.request()
                        .i()
                        .a("Authorization", "Bearer " +
                           SessionStore.getInstance().getUserAgent())
                        .a("x-api-key", apiKey)
                        .a("Content-Type", "application/json")
                .b();

        return chain.b(newRequest);
    }

    /**
     * The looked-up value follows "Basic " unchanged, so it must already be in the encoded form
     * that scheme expects. No x-api-key is sent, and the content type is form-urlencoded.
     */
    private static d0_2 addBasicAuth(w_2.a_2 chain) throws IOException {

      String apiKey = AppConfig.isProduction ? ConfigLookup.lookup("7"):
         ConfigLookup.lookup("6");

     b0_2 newRequest =
                chain.request()
                        .i()
                        .a("Authorization", "Basic " +
                                apiKey)
                        .a("Content-Type", "application/x-www-form-urlencoded")
                .b();

        return chain.b(newRequest);
    }

    private static d0_2 addBearerAuthWithSecondaryKey(w_2.a_2 chain) throws IOException {
      String apiKey = AppConfig.isProduction ? ConfigLookup.lookup("19"):
         ConfigLookup.lookup("4");
     b0_2 newRequest =
                chain.request()
                        .i()
                        .a("Authorization", "Bearer " +
                           SessionStore.getInstance().getUserAgent())
                        .a("x-api-key", apiKey)
                        .a("Content-Type", "application/json")
                .b();
        return chain.b(newRequest);
    }

    /**
     * Sends only an AAS-API-Key header and no Authorization header.
     */
    private static d0_2 addAasApiKey(w_2.a_2 chain) throws IOException {
      String apiKey = AppConfig.isProduction ? ConfigLookup.lookup(AppConfig.statusCode33):
         ConfigLookup.lookup(AppConfig.statusCode32);
     b0_2 newRequest =
                chain.request()
                    .i()
                    .a("AAS-API-Key", apiKey)
                    .a("Content-Type", "application/json")
              .b();
        return chain.b(newRequest);
    }

    /**
     * Its non-production key is the same lookup as in addAasApiKey.
     */
    private static d0_2 addBearerAuthWithRegionKey(w_2.a_2 chain) throws IOException {
      String apiKey = AppConfig.isProduction ? ConfigLookup.lookup(AppConfig.statusCode38):
         ConfigLookup.lookup(AppConfig.statusCode32);
     b0_2 newRequest =
                chain.request()
                        .i()
                        .a("Authorization", "Bearer " +
                           SessionStore.getInstance().getUserAgent())
                        .a("x-api-key", apiKey)
                        .a("Content-Type", "application/json")
                .b();
        return chain.b(newRequest);
    }

    /**
     * Uses the same key in every build and ignores AppConfig.isProduction. That key matches the
     * non-production key of addBearerAuthWithSecondaryKey.
     */
    private static d0_2 addBearerAuthWithFixedKey(w_2.a_2 chain) throws IOException {
      String apiKey = ConfigLookup.lookup("4");
     b0_2 newRequest =
                chain.request()
                        .i()
                        .a("Authorization", "Bearer " +
                           SessionStore.getInstance().getUserAgent())
                        .a("x-api-key", apiKey)
                        .a("Content-Type", "application/json")
                .b();
        return chain.b(newRequest);
    }

    private static d0_2 addBearerAuthWithDefaultKey(w_2.a_2 chain) throws IOException {

         String apiKey = AppConfig.isProduction ? ConfigLookup.lookup("37"):
            ConfigLookup.lookup("5");

     b0_2 newRequest =
                chain.request()
                        .i()
                        .a("Authorization", "Bearer " +
                           SessionStore.getInstance().getUserAgent())
                        .a("x-api-key", apiKey)
                        .a("Content-Type", "application/json")
                .b();

        return chain.b(newRequest);
    }

    private static d0_2 addBearerAuthWithLegacyKey(w_2.a_2 chain) throws IOException {

         String apiKey = AppConfig.isProduction ? ConfigLookup.lookup("37"):
            ConfigLookup.lookup("5");

     b0_2 newRequest =
                chain.request()
                        .i()
                        .a("Authorization", "Bearer " +
                           SessionStore.getInstance().getUserAgent())
                        .a("x-api-key", apiKey)
                        .a("Content-Type", "application/json")
                .b();

        return chain.b(newRequest);
    }

    /**
     * Sends the request without adding any header.
     */
    private static d0_2 passThrough(w_2.a_2 chain) throws IOException {
      b0_2 newRequest =
          chain.request()
              .i()
              .b();


        return chain.b(newRequest);
    }

    /**
     * Required before getInstance can return an instance built with a new context or service
     * class.
     */
    public static void resetInstance() {
      instance = null;
    }

    /**
     * Must be called before createService, because a null environment makes the first equals call
     * throw.
     */
    public static void setEnvironment(String setEnvironment) {
      environment = setEnvironment;
    }

    /**
     * Only valid after createService has created interceptorBuilder; an earlier call throws
     * NullPointerException. The parameter hides the static environment.
     */
    public w_2 buildInterceptor(String environment) {
        interceptorBuilder.setBaseUrl(environment);
         this.interceptor = interceptorBuilder.build();
        return interceptor;
    }

    /**
     * Each call builds a fresh client, so the header step follows the value of environment at the
     * time of the call.
     */
    public Object createService() {
        interceptorBuilder = new InterceptorChainBuilder();
        new c(context.getCacheDir(), 5 * 1024 * 1024);

      uc.a_2 logging = new uc.a_2();
      logging.d(uc.a_2.a_3.NONE);

        z_2.a_2 httpClient = new z_2.a_2();
        httpClient.K(180, TimeUnit.SECONDS);
        httpClient.e(180, TimeUnit.SECONDS);

        w_2 authInterceptor;
        // At most one header step is added per URL. An environment that matches none of these
        // branches gets no header step.
        if (environment.equals(apiBaseUrl)) {
            authInterceptor = (w_2.a_2 chain) -> addBearerAuth(chain);
            httpClient.a(authInterceptor);
        } else if (environment.equals(loginUrl)) {
            authInterceptor = (w_2.a_2 chain) -> addBasicAuth(chain);
            httpClient.a(authInterceptor);
        } else if (environment.equals(acctMgmtUrl)) {
            authInterceptor = (w_2.a_2 chain) -> addBearerAuthWithSecondaryKey(chain);
            httpClient.a(authInterceptor);
        } else if (environment.equals(accountsUrl)) {
          authInterceptor = (w_2.a_2 chain) -> addAasApiKey(chain);
          httpClient.a(authInterceptor);
        }
        else if (environment.equals(defiUrl)) {
            httpClient.a((chain) -> addBearerAuthWithRegionKey(chain));
            // This writes the static field, so the Retrofit base URL below and every later
            // createService call use the replacement host. That host matches no branch above.
            environment = "https://api01.na.carcloud.example/";
        } else if (environment.equals(accountUrl)) {
          authInterceptor = (w_2.a_2 chain) -> addBearerAuthWithFixedKey(chain);
          httpClient.a(authInterceptor);
      }  else if (environment.equals(sfdcDeleteUrl)) {
            authInterceptor = (w_2.a_2 chain) -> addBearerAuthWithDefaultKey(chain);
            httpClient.a(authInterceptor);
        }  else if (environment.equals(reportUrl)) {
            authInterceptor = (w_2.a_2 chain) -> addBearerAuthWithLegacyKey(chain);
            httpClient.a(authInterceptor);
        }  else if (environment.equals(mileageUrl)) {
            authInterceptor = (w_2.a_2 chain) -> passThrough(chain);
            httpClient.a(authInterceptor);
        }

        // defiUrl and accountUrl are not in this list. For them buildInterceptor is skipped and
        // the interceptor field keeps its earlier value.
        if (environment.equals(apiBaseUrl) || environment.equals(loginUrl) ||
            environment.equals(acctMgmtUrl)|| environment.equals(accountsUrl) ||
            environment.equals(sfdcDeleteUrl)|| environment.equals(reportUrl) ||
            environment.equals(mileageUrl)) {
          // Inside this block the nested ternary always yields a value equal to environment.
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

       httpClient.b(interceptor);
        httpClient.a(logging);
        httpClient.a(new UrlEncodingInterceptor());

        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(environment)
                        .addConverterFactory(GsonConverterFactory.create())
                        // this is the okhttp client used by retrofit
                        .client(httpClient.c())
                        .build();

        return retrofit.create(serviceClass);
    }

    /**
     * Undoes two encodings across the whole URL before the request is sent: "a%3Fb0x20c" becomes
     * "a?b c". Literal "0x20" text anywhere in the path or a query value is replaced as well.
     */
    static class UrlEncodingInterceptor implements w_2 {
        public UrlEncodingInterceptor() {}

        @Override
        public d0_2 a(w_2.a_2 chain) throws IOException {
            b0_2 request = chain.request();

            // URL with ? is the same as %3F and 0x20 is the same as space.
            String urlStr = request.k().toString();
            String replacedStr = urlStr.replace("%3F", "?");
            String replacedStr1 = replacedStr.replace("0x20", " ");
            // replacedStr1 already includes the %3F change, so the second o call carries both
            // replacements.
            final b0_2 repeated =
                    request.i()
                            .o(replacedStr)
                            .o(replacedStr1)
                            .b();
            return chain.b(repeated);
        }
    }
}
