package app.components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide set of the components registered at run time, outside the component container.
 * Nothing in the app registers one, so the set stays empty.
 */
public final class ComponentRegistry {
    private static volatile ComponentRegistry instance;

    private final Set<ComponentInfo> components = new HashSet<>();

    ComponentRegistry() {
    }

    public static ComponentRegistry getInstance() {
        ComponentRegistry local = instance;
        if (local == null) {
            synchronized (ComponentRegistry.class) {
                local = instance;
                if (local == null) {
                    local = new ComponentRegistry();
                    instance = local;
                }
            }
        }
        return local;
    }

    /** Returns a snapshot of the registered components. */
    public Set<ComponentInfo> getComponents() {
        synchronized (components) {
            return Collections.unmodifiableSet(new HashSet<>(components));
        }
    }
}
