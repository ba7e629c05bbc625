package entries;

import androidx.annotation.LayoutRes;

/**
 * A feed entry shown by inflating its own layout.
 */
public interface ContainerEntry {
    @LayoutRes
    int getLayoutRes();
}
