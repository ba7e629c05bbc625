package app.phone.update;

/**
 * Receives the answer to the e-mail request that follows an accepted phone update.
 */
public interface DateRangeUtil {

    void onRequestResult(String returnCode, String returnMessage);
}
