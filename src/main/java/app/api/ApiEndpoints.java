/*
 * Hands out Retrofit service proxies, each bound to one of several backend base URLs chosen for
 * the current build. Almost every getter follows the same order. It constructs ApiEndpoints, which
 * rewrites the static URL fields from AppConfig. It then passes one of those URLs to
 * RetrofitServiceFactory.setEnvironment, asks the factory for an instance for the service
 * interface, and calls createService. The static URL fields and the factory environment are shared
 * by all callers, so each getter sets its base URL right before requesting its proxy.
 * createSessionConfig stands apart: it builds a PayoffRequest whose tenant context depends on the
 * production flag.
 */
package app.api;

import android.content.Context;

import app.config.AppConfig;
import app.network.RetrofitServiceFactory;
import app.payoff2.PayoffRequest;
import app.payoff2.TenantContext;

import com.welvavan.core.apiservice.AddAnAccountApiService;
import com.welvavan.core.apiservice.AddAnDalreLorApiService;
import com.welvavan.core.apiservice.DashboardApiService;
import com.welvavan.core.apiservice.LoginApiService;
import com.welvavan.core.apiservice.PrivaTroApiService;
import com.welvavan.core.apiservice.PaymentRelatedApiService;
import com.welvavan.core.apiservice.RegistrationApiService;
import com.welvavan.core.apiservice.SettingsApiService;
import com.welvavan.core.apiservice.UpdateInfoApiService;

/**
 * Instances hold no state of their own. The constructor only refills the static URL fields, and
 * the payment getters and getPrivaTroDefiService need an object only so they can be called.
 */
public class ApiEndpoints {

   /**
    * Every URL field is static and public and is written only by the constructor. Each one is null
    * until ApiEndpoints has been constructed at least once, and any later construction overwrites
    * it.
    */
   public static String apiBaseUrl;
   public static String accountsUrl;
   public static String loginUrl;
   public static String acctMgmtUrl;
   public static String accountUrl;
   public static String sfdcDeleteUrl;
   public static String reportUrl;
   public static String bpmUrl;
   public static String mileageUrl;
   public static String defiUrl;
   /**
    * Picks one of three URL sets in priority order. A non-null AppConfig.localBaseUrl beats
    * isProduction, so a local override applies even in a production build.
    */
   public ApiEndpoints() {
      if (AppConfig.localBaseUrl != null) {
         // One local server: each host under its own prefix, so the header step still tells them apart.
         apiBaseUrl = AppConfig.localBaseUrl + "api/";
         accountsUrl = AppConfig.localBaseUrl + "accounts/";
         accountUrl = AppConfig.localBaseUrl + "account/";
         defiUrl = AppConfig.localBaseUrl + "defi";
         loginUrl = AppConfig.localBaseUrl + "login/";
         acctMgmtUrl = AppConfig.localBaseUrl + "acctmgmt/";
         sfdcDeleteUrl = AppConfig.localBaseUrl + "sfdc-delete/";
         reportUrl = AppConfig.localBaseUrl + "report/";
         mileageUrl = AppConfig.localBaseUrl + "mileage/";
         bpmUrl = AppConfig.localBaseUrl + "bpm/";
      } else if (AppConfig.isProduction) {
         // Production hosts, used only when no local base URL is configured and isProduction is
         // true.
         apiBaseUrl = "https://api.prod.example/";
         accountsUrl = "https://accounts.prod.example/aas15/ws/";
         accountUrl = "https://account.prod.example/";
         defiUrl = "https://api.prod.example/defi";
         loginUrl = "https://login.prod.example/oauth2/";
         acctMgmtUrl = "https://api1.prod.example/ifs-acctmgmt-v1/test/";
         sfdcDeleteUrl = "https://api.prod.example/boss-sfdcIOSDelete-v1/";
         reportUrl = "https://api.prod.example/boss-MicrobiltGetReport-v1/";
         mileageUrl = "https://mileage.prod.example/Mileagevforcesite/services/";

      } else {

         // Fallback when there is no local base and the production flag is false. These point at
         // the staging and nonproduction hosts.
         apiBaseUrl = "https://api.nonprod.example/";
         accountsUrl = "https://accounts.stage.example/aas15/ws/";
         accountUrl = "https://account.nonprod.example/";
         loginUrl = "https://services.stage.example/";
         acctMgmtUrl = "https://api1.nonprod.example/ifs-acctmgmt-stg-v1/test/";
         defiUrl = "https://api.nonprod.example/defi";
         sfdcDeleteUrl = "https://api.nonprod.example/boss-sfdcIOSDelete-stg-v1/";
         reportUrl = "https://api.nonprod.example/boss-MicrobiltGetReport-stg-v1/";
         bpmUrl = "https://api.nonprod.example/bpm-stg-v1/";
         mileageUrl = "https://mileage.sandbox.example/Mileagevforcesite/services/";

      }
   }

   /**
    * Constructing first makes acctMgmtUrl reflect the current AppConfig before it is read. If the
    * two steps were swapped, the factory would get the value left by an earlier construction, or
    * null on first use.
    */
   public static LoginApiService getLoginAcctMgmtService(Context context) {
      new ApiEndpoints();
      // The factory environment is shared state, so it is set immediately before getInstance. That
      // way this request sees the account-management host and not whichever host the previous
      // getter left.
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.acctMgmtUrl);

      LoginApiService loginApiEndpoint = RetrofitServiceFactory
              .getInstance(context, LoginApiService.class)
              .createService();

      return loginApiEndpoint;
   }
   /**
    * Same LoginApiService interface as the other login getters, bound here to accountsUrl. Which
    * host a call reaches depends only on which getter produced the proxy.
    */
   public static LoginApiService getLoginAccountsService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.accountsUrl);

      LoginApiService loginApiEndpoint = RetrofitServiceFactory
              .getInstance(context, LoginApiService.class)
              .createService();

      return loginApiEndpoint;
   }

   /**
    * LoginApiService bound to the general apiBaseUrl host.
    */
   public static LoginApiService getLoginApiService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.apiBaseUrl);

      LoginApiService loginApiEndpoint = RetrofitServiceFactory
              .getInstance(context, LoginApiService.class)
              .createService();

      return loginApiEndpoint;
   }

   /**
    * LoginApiService bound to loginUrl, which is the OAuth path in production and a services host
    * in nonproduction.
    */
   public static LoginApiService getLoginAuthService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.loginUrl);

      LoginApiService loginApiEndpoint = RetrofitServiceFactory
              .getInstance(context, LoginApiService.class)
              .createService();

      return loginApiEndpoint;
   }

   /**
    * LoginApiService bound to accountUrl (singular), a different host from accountsUrl.
    */
   public static LoginApiService getLoginAccountService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.accountUrl);

      LoginApiService loginApiEndpoint = RetrofitServiceFactory
              .getInstance(context, LoginApiService.class)
              .createService();

      return loginApiEndpoint;
   }
   /**
    * RegistrationApiService bound to accountsUrl, following the same construct, set-environment,
    * create order as the login getters.
    */
   public static RegistrationApiService getRegistrationAccountsService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.accountsUrl);
      RegistrationApiService registrationApiEndpoint = RetrofitServiceFactory
              .getInstance(context, RegistrationApiService.class)
              .createService();

      return registrationApiEndpoint;
   }

   /**
    * RegistrationApiService bound to loginUrl.
    */
   public static RegistrationApiService getRegistrationAuthService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.loginUrl);
      RegistrationApiService registrationApiAuthEndpoint = RetrofitServiceFactory
              .getInstance(context, RegistrationApiService.class)
              .createService();

      return registrationApiAuthEndpoint;
   }

   /**
    * RegistrationApiService bound to apiBaseUrl.
    */
   public static RegistrationApiService getRegistrationApiService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.apiBaseUrl);
      RegistrationApiService registrationApiEndpoint = RetrofitServiceFactory
              .getInstance(context, RegistrationApiService.class)
              .createService();

      return registrationApiEndpoint;
   }

   /**
    * Despite its name, this binds to defiUrl, the same URL that getSettingsDefiService uses.
    */
   public static SettingsApiService getSettingsDefaultService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.defiUrl);

      SettingsApiService settingsApiEndpoint = RetrofitServiceFactory
              .getInstance(context, SettingsApiService.class)
              .createService();

      return settingsApiEndpoint;
   }

   /**
    * SettingsApiService bound to the account-management host.
    */
   public static SettingsApiService getSettingsAcctMgmtService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.acctMgmtUrl);

      SettingsApiService settingsApiEndpoint = RetrofitServiceFactory
              .getInstance(context, SettingsApiService.class)
              .createService();

      return settingsApiEndpoint;
   }

   /**
    * SettingsApiService bound to accountsUrl.
    */
   public static SettingsApiService getSettingsAccountsService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.accountsUrl);

      SettingsApiService settingsApiEndpoint = RetrofitServiceFactory
              .getInstance(context, SettingsApiService.class)
              .createService();

      return settingsApiEndpoint;
   }

   public static SettingsApiService getSettingsDefiService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.defiUrl);

      SettingsApiService settingsApiEndpoint = RetrofitServiceFactory
              .getInstance(context, SettingsApiService.class)
              .createService();

      return settingsApiEndpoint;
   }

   /**
    * SettingsApiService bound to apiBaseUrl.
    */
   public static SettingsApiService getSettingsApiService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.apiBaseUrl);

      SettingsApiService settingsApiEndpoint = RetrofitServiceFactory
              .getInstance(context, SettingsApiService.class)
              .createService();

      return settingsApiEndpoint;
   }

   /**
    * SettingsApiService bound to loginUrl.
    */
   public static SettingsApiService getSettingsAuthService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.loginUrl);

      SettingsApiService settingsApiEndpoint = RetrofitServiceFactory
              .getInstance(context, SettingsApiService.class).createService();

      return settingsApiEndpoint;
   }

   /**
    * This getter does not read the static fields. With a local base it appends exacttarget/, and
    * otherwise it uses a fixed external host. The constructor call still refreshes the static
    * fields, although this method reads none of them.
    */
   public static SettingsApiService getSettingsExactTargetService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(AppConfig.localBaseUrl != null ? AppConfig.localBaseUrl + "exacttarget/" : "https://www.exacttargetapis.com/");

      SettingsApiService settingsApiEndpoint = RetrofitServiceFactory
              .getInstance(context, SettingsApiService.class)
              .createService();

      return settingsApiEndpoint;
   }

   /**
    * Same pattern as getSettingsExactTargetService, but with the exacttarget-auth/ prefix locally
    * and a separate fixed auth host otherwise.
    */
   public static SettingsApiService getSettingsExactTargetAuthService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(AppConfig.localBaseUrl != null ? AppConfig.localBaseUrl + "exacttarget-auth/" : "https://auth.exacttargetapis.com/");

      SettingsApiService settingsApiEndpoint = RetrofitServiceFactory
              .getInstance(context, SettingsApiService.class)
              .createService();

      return settingsApiEndpoint;
   }

   /**
    * SettingsApiService bound to accountUrl (singular).
    */
   public static SettingsApiService getSettingsAccountService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.accountUrl);

      SettingsApiService settingsApiService = RetrofitServiceFactory
              .getInstance(context, SettingsApiService.class)
              .createService();
      return settingsApiService;
   }

   /**
    * Only calls RetrofitServiceFactory.resetInstance. It neither constructs ApiEndpoints nor
    * changes the static URL fields, and every later getter sets the environment again before
    * requesting a proxy.
    */
   public static void clearServiceCache() {
      RetrofitServiceFactory.resetInstance();
   }

   /**
    * DashboardApiService bound to defiUrl.
    */
   public static DashboardApiService getDashboardDefiService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.defiUrl);

      DashboardApiService dashboardApiEndpoint = RetrofitServiceFactory
              .getInstance(context, DashboardApiService.class)
              .createService();

      return dashboardApiEndpoint;
   }

   /**
    * DashboardApiService bound to apiBaseUrl.
    */
   public static DashboardApiService getDashboardApiService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.apiBaseUrl);

      DashboardApiService dashboardApiEndpoint = RetrofitServiceFactory
              .getInstance(context, DashboardApiService.class)
              .createService();

      return dashboardApiEndpoint;
   }

   /**
    * AddAnAccountApiService bound to defiUrl. getAddAnAccountDefaultService binds to the same URL.
    */
   public static AddAnAccountApiService getAddAnAccountDefiService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.defiUrl);

      AddAnAccountApiService addAnAccountApiEndpoint = RetrofitServiceFactory
              .getInstance(context, AddAnAccountApiService.class)
              .createService();

      return addAnAccountApiEndpoint;
   }

   /**
    * AddAnAccountApiService bound to apiBaseUrl.
    */
   public static AddAnAccountApiService getAddAnAccountApiService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.apiBaseUrl);

      AddAnAccountApiService addAnAccountApiEndpoint = RetrofitServiceFactory
              .getInstance(context, AddAnAccountApiService.class)
              .createService();

      return addAnAccountApiEndpoint;
   }

   /**
    * Uses defiUrl like getAddAnAccountDefiService, not apiBaseUrl.
    */
   public static AddAnAccountApiService getAddAnAccountDefaultService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.defiUrl);

      AddAnAccountApiService addAnAccountApiEndpoint = RetrofitServiceFactory
              .getInstance(context, AddAnAccountApiService.class)
              .createService();

      return addAnAccountApiEndpoint;
   }

   /**
    * An instance method, so callers need an ApiEndpoints object even though it still constructs a
    * fresh one internally. This Default variant binds to apiBaseUrl, the same URL
    * getPaymentApiService uses.
    */
   public PaymentRelatedApiService getPaymentDefaultService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.apiBaseUrl);

      PaymentRelatedApiService paymentRelatedApiEndpoint = RetrofitServiceFactory
              .getInstance(context, PaymentRelatedApiService.class)
              .createService();

      return paymentRelatedApiEndpoint;
   }

   /**
    * PaymentRelatedApiService bound to defiUrl.
    */
   public PaymentRelatedApiService getPaymentDefiService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.defiUrl);

      PaymentRelatedApiService paymentRelatedApiEndpoint = RetrofitServiceFactory
              .getInstance(context, PaymentRelatedApiService.class)
              .createService();

      return paymentRelatedApiEndpoint;
   }

   public PaymentRelatedApiService getPaymentApiService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.apiBaseUrl);

      PaymentRelatedApiService paymentRelatedApiEndpoint = RetrofitServiceFactory
              .getInstance(context, PaymentRelatedApiService.class)
              .createService();

      return paymentRelatedApiEndpoint;
   }

   /**
    * PaymentRelatedApiService bound to reportUrl, the report host, which is separate from the
    * general API paths.
    */
   public PaymentRelatedApiService getPaymentReportService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.reportUrl);

      PaymentRelatedApiService paymentApiEndpoint = RetrofitServiceFactory
              .getInstance(context, PaymentRelatedApiService.class)
              .createService();

      return paymentApiEndpoint;
   }

   /**
    * An instance method like the payment getters, binding PrivaTroApiService to defiUrl.
    */
   public PrivaTroApiService getPrivaTroDefiService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.defiUrl);

      PrivaTroApiService privaTroApiEndpoint = RetrofitServiceFactory
              .getInstance(context, PrivaTroApiService.class)
              .createService();

      return privaTroApiEndpoint;
   }

   /**
    * Unlike the other getters, this one does not construct ApiEndpoints first. apiBaseUrl is
    * whatever the last construction set, and it is null if none has run. Callers such as
    * getSalesForceToken construct before calling.
    */
   public static PrivaTroApiService getPrivaTroApiService(Context context) {
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.apiBaseUrl);

      PrivaTroApiService privaTroApiEndpoint = RetrofitServiceFactory
              .getInstance(context, PrivaTroApiService.class)
              .createService();
      return privaTroApiEndpoint;
   }

   /**
    * Low-mileage token service on apiBaseUrl, used for the token exchange at
    * ApiEndpoints2.OAUTH2_TOKEN.
    */
   public static PrivaTroApiService getSalesForceToken(Context context) {
      // Constructing here fills apiBaseUrl before getPrivaTroApiService reads it, since that
      // method does not refresh the fields itself.
      new ApiEndpoints();
      return getPrivaTroApiService(context);
   }

   /**
    * PrivaTroApiService bound to mileageUrl, the mileage services host.
    */
   public static PrivaTroApiService getPrivaTroMileageService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(mileageUrl);
      PrivaTroApiService privaTroApiEndpoint = RetrofitServiceFactory
              .getInstance(context, PrivaTroApiService.class)
              .createService();
      return privaTroApiEndpoint;

   }

   /**
    * PrivaTroApiService bound to sfdcDeleteUrl.
    */
   public static PrivaTroApiService getPrivaTroSfdcService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.sfdcDeleteUrl);

      PrivaTroApiService privaTroApiService = RetrofitServiceFactory
              .getInstance(context, PrivaTroApiService.class)
              .createService();
      return privaTroApiService;

   }

   /**
    * Touches no URL field or factory state and needs no Context. It returns a new PayoffRequest on
    * each call. The tenant context is chosen only by isProduction and not by localBaseUrl, so a
    * local override still gets whichever tenant the flag selects.
    */
   public static PayoffRequest createSessionConfig() {
      PayoffRequest request = new PayoffRequest();
      // The two tenant contexts differ only in their third argument.
      TenantContext tenantContext = AppConfig.isProduction ?
              new TenantContext("NISSAN", "NMACUS", "PROD", "NMACUS")
              : new TenantContext("NISSAN", "NMACUS", "UAT03", "NMACUS");
      request.setTenantContext(tenantContext);
      return request;
   }

   /**
    * AddAnDalreLorApiService bound to defiUrl.
    */
   public static AddAnDalreLorApiService getAddAnDalreLorDefiService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.defiUrl);

      AddAnDalreLorApiService addAnDalreLorApiEndpoint = RetrofitServiceFactory
              .getInstance(context, AddAnDalreLorApiService.class)
              .createService();

      return addAnDalreLorApiEndpoint;
   }

   /**
    * AddAnDalreLorApiService bound to apiBaseUrl.
    */
   public static AddAnDalreLorApiService getAddAnDalreLorApiService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.apiBaseUrl);

      AddAnDalreLorApiService addAnDalreLorApiEndpoint = RetrofitServiceFactory
              .getInstance(context, AddAnDalreLorApiService.class)
              .createService();

      return addAnDalreLorApiEndpoint;
   }

   /**
    * UpdateInfoApiService bound to apiBaseUrl.
    */
   public static UpdateInfoApiService getUpdateInfoApiService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.apiBaseUrl);

      UpdateInfoApiService updateInfoApiService = RetrofitServiceFactory
              .getInstance(context, UpdateInfoApiService.class)
              .createService();

      return updateInfoApiService;
   }

   /**
    * UpdateInfoApiService bound to defiUrl.
    */
   public static UpdateInfoApiService getUpdateInfoDefiService(Context context) {
      new ApiEndpoints();
      RetrofitServiceFactory.setEnvironment(ApiEndpoints.defiUrl);

      UpdateInfoApiService updateInfoApiService = RetrofitServiceFactory
              .getInstance(context, UpdateInfoApiService.class)
              .createService();

      return updateInfoApiService;
   }
}
