package logout;

/**
 * Told how a sign-out ended on the server. Implementers need not act on it: the local cleanup
 * runs whatever the server answers.
 */
public interface SessionListener {

    /**
     * @param revoked true when the sign-in service accepted the token revocation
     */
    default void onSessionEnded(boolean revoked) {
    }
}
