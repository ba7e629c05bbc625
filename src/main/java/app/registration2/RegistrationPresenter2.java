/*
 * Checks the registration form in a fixed order and shows the first failure through the view
 * method named in its branch, then hides the loader. A form that passes every check goes to
 * createUser, which queues a CreateUserRequest through ApiCaller. The reply comes back through
 * onResult or onError.
 */
package app.registration2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Spinner;

import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.RegistrationApiService;

import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ObjectResultCallback;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.error.ErrorCategory;
import app.error.ServiceError;
import app.network.RetrofitServiceFactory;
import app.session2.BasePresenter;
import model.UserProfileRequest;
import retrofit2.Call;
import signup.CreateUserRequest;
import signup.RegistrationView;

/**
 * Checks the registration form and creates the user on the accounts service. The first invalid
 * field gets its message and stops the submission; a created user leads to clearFields, and a
 * refusal to a dialog "code_message" whose code tells the form which field to clear.
 */
public class RegistrationPresenter2 extends BasePresenter implements ObjectResultCallback {

    /** Minimum password length the form accepts. */
    private static final int MIN_PASSWORD_LENGTH = 8;

    private final Context context;
    private final RegistrationView view;
    private final ApiCaller apiCaller;

    public RegistrationPresenter2(Context context, RegistrationView view) {
        this.context = context;
        this.view = view;
        this.apiCaller = new ApiCaller(context);
    }

    /**
     * @param questionSpinner and stateSpinner: position 0 is the "select" placeholder
     */
    public void submitProfile(UserProfileRequest request, String confirmEmail, String rePassword,
                              Spinner questionSpinner, Spinner stateSpinner, Context context) {
        // Assigned inside the password condition, so it holds a value only once every earlier
        // field has passed.
        String error;
        if (TextUtils.isEmpty(request.getFirstName())) {
            view.showWarning(text(R.string.registration_first_name_error));
        } else if (TextUtils.isEmpty(request.getLastName())) {
            view.showUrl(text(R.string.registration_last_name_error));
        } else if (TextUtils.isEmpty(request.getEmail())
                || !Patterns.EMAIL_ADDRESS.matcher(request.getEmail()).matches()) {
            view.showName(text(R.string.email_invalid_error));
        } else if (!request.getEmail().equalsIgnoreCase(confirmEmail)) {
            view.showName(text(R.string.registration_email_mismatch_error));
        } else if (TextUtils.isEmpty(request.getUserName())) {
            view.showAmount(text(R.string.registration_user_name_error));
        } else if ((error = passwordError(request.getPassword(), rePassword)) != null) {
            view.showPhone(error);
        } else if (TextUtils.isEmpty(request.getAddress())) {
            view.showLabel(text(R.string.registration_address_error));
        } else if (TextUtils.isEmpty(request.getCity())) {
            view.showHint(text(R.string.registration_city_error));
        } else if (stateSpinner.getSelectedItemPosition() <= 0) {
            // Position 0 is the placeholder and -1 means nothing is selected; the <= 0 test
            // rejects both.
            view.showDate(text(R.string.registration_state_error));
        } else if (request.getZipCode() == null || !request.getZipCode().matches("\\d{5}")) {
            // Only exactly five digits pass: "1234" and "12345-6789" both fail, and a null zip
            // fails before matches is called.
            view.showNotice(text(R.string.registration_zip_error));
        } else if (questionSpinner.getSelectedItemPosition() <= 0) {
            view.showSubtitle(text(R.string.registration_question_error));
        } else if (TextUtils.isEmpty(request.getSecurityAnswer())) {
            view.showTitle(text(R.string.registration_answer_error));
        } else {
            createUser(request);
            // This return skips hideLoading, so the loader is not hidden while the request is
            // pending.
            return;
        }
        // Reached only after one of the checks above failed.
        view.hideLoading();
    }

    /**
     * The length check comes first, so a short password reports the length message even when the
     * two entries also differ; for example, "abc" against "abd" gives registration_password_error.
     */
    private String passwordError(String password, String rePassword) {
        if (password == null || password.length() < MIN_PASSWORD_LENGTH) {
            return text(R.string.registration_password_error);
        }
        if (!password.equals(rePassword)) {
            return text(R.string.registration_password_mismatch_error);
        }
        return null;
    }

    private void createUser(UserProfileRequest request) {
        RetrofitServiceFactory.resetInstance();
        RegistrationApiService service = ApiEndpoints.getRegistrationAccountsService(context);
        Call<Object> call = service.createUser(new CreateUserRequest(request));
        // The reply is delivered to this object's onResult or onError under
        // KeyCodes.createUserRequest.
        apiCaller.enqueueWithResult(KeyCodes.createUserRequest, call, this);
    }

    @Override
    public void onResult(int key, int httpStatus, Object data) {
        // Either AppConfig.httpOkCode or 201 counts as a created user. The key is not checked, so
        // any result delivered here is treated as the create-user reply.
        if (httpStatus == AppConfig.httpOkCode || httpStatus == 201) {
            view.clearFields();
        } else {
            view.showDialog("", "", "OK");
        }
    }

    /** A refusal shows "code_message"; anything else the generic message. */
    @Override
    public void onError(ServiceError error) {
        // Only RESPONSE errors put their category in the text. For example, category E1 with
        // description Taken shows "E1_Taken", and an empty description falls back to the generic
        // message after the underscore.
        if (error.getCategory2() == ErrorCategory.RESPONSE) {
            String message = !TextUtils.isEmpty(error.getDescription()) ? error.getDescription()
                    : text(R.string.generic_error_message);
            view.showDialog("", error.getCategory() + "_" + message, "OK");
        } else {
            view.showDialog("", text(R.string.generic_error_message), "OK");
        }
    }

    /**
     * Resolves against the constructor's context, not the context argument of submitProfile.
     */
    private String text(int id) {
        return context.getString(id);
    }
}
