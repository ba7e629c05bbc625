package dependency;

/**
 * Creates the object it provides; each call may build a new one.
 */
public interface Provider {
    Object create();
}
