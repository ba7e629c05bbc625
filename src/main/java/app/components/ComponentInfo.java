/*
 * Holds one library's name and version as an immutable value whose equality and hash code depend
 * on both strings, so two instances with the same pair count as one entry in a hash set.
 */
package app.components;

/**
 * A library's name and version, as one entry of the component summary ("name/version").
 */
public final class ComponentInfo {
    private final String name;
    private final String version;

    private ComponentInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static ComponentInfo create(String name, String version) {
        return new ComponentInfo(name, version);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComponentInfo)) return false;
        ComponentInfo that = (ComponentInfo) o;
        return name.equals(that.name) && version.equals(that.version);
    }

    @Override
    public int hashCode() {
        // Neither field may be null, because both this and equals call methods on them directly.
        return 31 * name.hashCode() + version.hashCode();
    }
}
