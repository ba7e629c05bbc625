/*
 * Checked exception built from a message and a cause; errorCode is not stored.
 */
package ipc;

import androidx.annotation.Nullable;

public final class MessengerIpcException extends Exception {
  MessengerIpcException(int errorCode, @Nullable String message, @Nullable Throwable cause) {
    super(message, cause);
  }
}
