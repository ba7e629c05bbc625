package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import android.content.Context;

/**
 * Factory methods for component registrations.
 */
public class ComponentFactories {

    /**
     * Creates a new {@link Component}.
     */
    public static Component<?> createComponent(String name, String version) {
        // The version is fixed when the registration is created, not when the container resolves
        // it.
        return Component.intoSet(ComponentInfo.create(name, version),
                ComponentInfo.class);
    }

    /**
     * Creates a new {@link Component} that depends on {@link Context}.
     *
     * @param name              The name of the component
     * @param versionExtractor  A method that will extract the version name from a particular
     *                          context object.
     */
    public static Component<?> createContextComponent(
            String name,
            ValueExtractor<Context> versionExtractor
    ) {
        // The registration adds to the ComponentInfo set, which ComponentSummary consumes through
        // Dependency.setOf. Context must be available in the container.
        return Component.intoSetBuilder(ComponentInfo.class)
                .add(Dependency.required(Context.class))
                .factory(container -> resolveContextComponent(
                        name,
                        versionExtractor,
                        container))
                .build();
    }

    private static ComponentInfo resolveContextComponent(
            String name,
            ValueExtractor<Context> valueExtractor,
            ComponentContainer container
    ) {
        // The extractor runs only when the container invokes the factory. Its result becomes the
        // version unchanged.
        return ComponentInfo.create(name, valueExtractor.extract(container.get(Context.class)));
    }

    /**
     * Extracts a string value from an object.
     *
     * @param <T>   The type of the object the value is read from.
     */
    public interface ValueExtractor<T> {
        /**
         * Implementations receive the resolved Context for this registration.
         */
        String extract(T subcomponent);
    }
}
