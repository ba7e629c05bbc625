package logout;

import android.content.Context;

import com.welvavan.core.apiservice.SettingsApiService;

import app.api.ApiCaller;
import app.api.ApiEndpoints2;
import app.api.ApiEndpoints;
import app.api.ObjectResultCallback;
import app.config.AppConfig;
import app.error.ServiceError;
import app.network.RetrofitServiceFactory;
import app.payment.PaymentAccountList;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Signs the user out on the sign-in service by revoking the session's access token, and loads the
 * user's payment methods for the screens that sign out from beside them.
 */
public class LogoutPresenter implements ObjectResultCallback {

    /** Request keys of the revocation and of the payment-method list. */
    private static final int REVOKE_REQUEST = 1;
    private static final int PAYMENT_METHODS_REQUEST = 2;

    private final Context context;
    private final SessionListener listener;

    public LogoutPresenter(Context context, SessionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Posts the token to the sign-in service's revoke endpoint; the outcome goes to the listener.
     */
    public void logout(String token) {
        RetrofitServiceFactory.resetInstance();
        SettingsApiService service = ApiEndpoints.getSettingsAuthService(context);
        Call<ResponseBody> call = service.accessRevokeForNMAC(token);
        new ApiCaller(context).enqueueWithResult(REVOKE_REQUEST, call, this);
    }

    /**
     * Loads the payment accounts of the user (the path takes "?userId/no/channel", as the other
     * payment-account callers send it); a LogoutView gets them through onListLoaded.
     */
    public void getPaymentMethods(String userId) {
        RetrofitServiceFactory.resetInstance();
        SettingsApiService service = ApiEndpoints.getSettingsApiService(context);
        String url = ApiEndpoints2.GET_PAYMENT_ACCOUNT_BY_USER_ID + "?" + userId + "/no/" + AppConfig.channelType;
        Call<PaymentAccountList> call = service.getPaymentAccountByUserId(url);
        new ApiCaller(context).enqueueWithResult(PAYMENT_METHODS_REQUEST, call, this);
    }

    @Override
    public void onResult(int key, int httpStatus, Object data) {
        if (key == PAYMENT_METHODS_REQUEST) {
            if (listener instanceof LogoutView) {
                PaymentAccountList list = httpStatus == AppConfig.httpOkCode ? (PaymentAccountList) data : null;
                ((LogoutView) listener).onListLoaded(list == null ? null : list.getReturnMessage(),
                        list == null ? null : list.getPaymentAccounts());
            }
            return;
        }
        if (data instanceof ResponseBody) {
            ((ResponseBody) data).close();
        }
        listener.onSessionEnded(httpStatus == AppConfig.httpOkCode);
    }

    @Override
    public void onError(ServiceError error) {
        if (error.getRetryCount() == PAYMENT_METHODS_REQUEST) {
            if (listener instanceof LogoutView) {
                ((LogoutView) listener).onListLoaded(error.getDescription(), null);
            }
            return;
        }
        listener.onSessionEnded(false);
    }
}
