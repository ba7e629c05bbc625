/*
 * Callback that ends the current screen once the flow completes.
 */
package payment3;

public interface AccountResultView {
    void finish();
}
