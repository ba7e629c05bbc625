package app.registration;

/**
 * Holds {@link RegistrationStatus}, the states of a {@link PushRegistration}.
 */
public final class CalendarAdapter {

    private CalendarAdapter() {
    }

    /** Where a push registration stands. */
    public enum RegistrationStatus {
        /** Not yet looked at; an earlier registration may still be migrated. */
        ATTEMPT_MIGRATION,
        /** No registration has been made yet. */
        NOT_GENERATED,
        /** The last registration attempt failed. */
        REGISTER_ERROR,
        REGISTERED,
        UNREGISTERED
    }
}
