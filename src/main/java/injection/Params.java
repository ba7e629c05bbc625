package injection;

import android.content.Context;

/**
 * The values {@link ParamsFactory} builds from its providers: a context, a name and a number
 * (for instance a database name and its schema version).
 */
public final class Params {
    private final Context context;
    private final String name;
    private final int version;

    public Params(Context context, String name, int version) {
        this.context = context;
        this.name = name;
        this.version = version;
    }
}
