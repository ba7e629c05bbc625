package app.lease;

import androidx.annotation.Nullable;

import java.io.Closeable;

public final class SessionLease implements Closeable {

  private static final SessionLease instance = new SessionLease(false,null);

  /**
   * Both arguments are ignored; the one shared instance is built with no state.
   */
  private SessionLease(boolean create, @Nullable SessionState state) {}

  // Always hands out the same shared instance; closing it does nothing.
  public static SessionLease acquire(boolean create, @Nullable SessionConfig config) { return instance;}

  @Override
  public final void close() { }
}
