package app.components;

import injection.Container;
import injection.Dependency;
import injection.Registration;

import android.content.Context;

/**
 * Factory methods for component registrations.
 */
public class ComponentFactories {

    /**
     * Creates a new {@link Registration}.
     */
    public static Registration<?> createComponent(String name, String version) {
        // The version is fixed when the registration is created, not when the container resolves
        // it.
        return Registration.ofInstance(ComponentInfo.create(name, version),
                ComponentInfo.class);
    }

    /**
     * Creates a new {@link Registration} that depends on {@link Context}.
     *
     * @param name              The name of the component
     * @param versionExtractor  A method that will extract the version name from a particular
     *                          context object.
     */
    public static Registration<?> createContextComponent(
            String name,
            ValueExtractor<Context> versionExtractor
    ) {
        // The registration adds to the ComponentInfo set, which ComponentSummary consumes through
        // Dependency.setOf. Context must be available in the container.
        return Registration.setBuilder(ComponentInfo.class)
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
            Container container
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
