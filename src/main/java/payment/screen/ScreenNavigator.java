/*
 * Receives a chosen row's masked account label and account type.
 */
package payment.screen;

public interface ScreenNavigator {
    public void navigateToScreen(String display, String accountType);
}
