package entries;

import java.util.Date;

/**
 * A feed entry for one step of a timeline: its status and when it happened.
 */
public interface TimelineEntry {
    Date getTime();

    /** The status code, as {@code format.TimelineFormatter} reads it. */
    String getStatus();
}
