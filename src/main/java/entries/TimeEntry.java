package entries;

import java.util.Date;

/**
 * A feed entry telling when a status was reached.
 */
public interface TimeEntry {
    Date getTime();

    /** The status code, as {@code format.TimelineFormatter} reads it. */
    String getStatus();
}
