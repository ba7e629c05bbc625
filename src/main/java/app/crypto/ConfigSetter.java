package app.crypto;

public class ConfigSetter {

    /**
     * Stored values are never changed, so lookup results stay the same after a call.
     */
    public static void apply(String key, String value) {
        // Intentionally does nothing.
    }

}
