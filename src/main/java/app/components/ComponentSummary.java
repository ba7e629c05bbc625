package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * A {@link DescriptionProvider} that enumerates each of the {@link ComponentInfo components} active
 * in an application.
 */
public class ComponentSummary implements DescriptionProvider {
    private final String summary;
    private final ComponentRegistry registry;

    /**
     * Initializes a new summary.
     * @param components The set of components used in this application.
     * @param registry   The component registry whose components are appended to the summary.
     */
    ComponentSummary(Set<ComponentInfo> components, ComponentRegistry registry) {
        // The injected set is joined once, here. Only the registry is queried again on each
        // describe() call.
        this.summary = joinEntries(components);
        this.registry = registry;
    }

    /**
     * Generates a component registration.
     */
    public static Component<DescriptionProvider> registration() {
        return Component.builder(DescriptionProvider.class)
                .add(Dependency.setOf(ComponentInfo.class))
                .factory(ComponentSummary::create)
                .build();
    }

    private static DescriptionProvider create(ComponentContainer container) {
        return new ComponentSummary(container.setOf(ComponentInfo.class),
                ComponentRegistry.getInstance());
    }

    /**
     * Joins entries as "name/version", separated by single spaces with no trailing space, in the
     * set's iteration order. For example, {a 1.0, b 2} gives "a/1.0 b/2", and an empty set gives
     * "".
     */
    private static String joinEntries(Set<ComponentInfo> components) {
        final StringBuilder builder = new StringBuilder();
        for (Iterator<ComponentInfo> it = components.iterator(); it.hasNext(); ) {
            ComponentInfo component = it.next();
            builder.append(component.getName());
            builder.append('/');
            builder.append(component.getVersion());
            if (it.hasNext()) builder.append(' ');
        }
        return builder.toString();
    }

    @Override
    public String describe() {
        // Registry components always follow the injected ones.
        final Set<ComponentInfo> injectedComponents = registry.getComponents();
        // Skipping the join when the registry is empty avoids a dangling space after the summary.
        if (injectedComponents.isEmpty()) {
            return summary;
        } else {
            return summary + " " + joinEntries(injectedComponents);
        }
    }
}
