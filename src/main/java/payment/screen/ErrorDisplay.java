/*
 * Declares one callback that shows a dialog from three strings.
 */
package payment.screen;

public interface ErrorDisplay {
     void showMessageDialog(String errorString, String message, String tainted);
}
