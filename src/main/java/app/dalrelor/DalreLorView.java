/*
 * Adds showSuccess to SessionView, which the controller calls once the chain succeeds.
 */
package app.dalrelor;

import app.session2.SessionView;

public interface DalreLorView extends SessionView {
    void showSuccess();
}
