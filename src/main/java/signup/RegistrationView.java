package signup;

import app.session2.SessionView;

/**
 * The registration form as its presenter sees it. Each show method puts a validation message on
 * one field of the form (RegistrationScreen documents which); clearFields is called once the
 * profile has been created.
 */
public interface RegistrationView extends SessionView {

    void showTitle(String message);

    void showSubtitle(String message);

    void showDate(String message);

    void showAmount(String message);

    void showHint(String message);

    void showLabel(String message);

    void showPhone(String message);

    void showUrl(String message);

    void showWarning(String message);

    void showNotice(String message);

    void showName(String message);

    void clearFields();
}
