package executor;

/**
 * Indicates the power/performance mode to be used by an {@link java.util.concurrent.ExecutorService}.
 */
public enum PowerMode { LOW_POWER, HIGH_SPEED }
