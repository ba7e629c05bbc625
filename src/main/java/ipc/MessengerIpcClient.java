package ipc;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

import concurrent.NamedThreadFactory;
import internal.LibraryInitializer;
import com.google.android.gms.tasks.Task;

/**
 * Client for Messenger IPC.
 */
public final class MessengerIpcClient {

  /**
   * Guarded by the class lock because getInstance is a static synchronized method.
   */
  @GuardedBy("MessengerIpcClient.class")
  @Nullable
  private static MessengerIpcClient sInstance;
  private final Context applicationContext;
  private final ScheduledExecutorService executor;

  /**
   * Replaced by a fresh queue whenever the current one refuses a request; see enqueue.
   */
  @GuardedBy("this")
  private RequestQueue queue = new RequestQueue(this, null);

  /**
   * Ids start at 1 and rise by one per request, under this client's lock.
   */
  @GuardedBy("this")
  private int nextId = 1;

  /**
   * Returns the shared instance of {@link MessengerIpcClient}, creating it on first use.
   */
  public static synchronized MessengerIpcClient getInstance(Context context) {
    if (sInstance == null) {
      // Runs once, before the first client is built, since later calls return the stored instance.
      LibraryInitializer.initialize();
      // One scheduled thread; the unconfigurable wrapper stops callers from casting back and
      // retuning the pool.
      sInstance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
    }
    return sInstance;
  }

  @VisibleForTesting
  MessengerIpcClient(Context context, ScheduledExecutorService executor) {
    this.executor = executor;
    // Keeps the application context so the shared instance never holds on to a caller's Activity.
    this.applicationContext = context.getApplicationContext();
  }

  static Context getApplicationContext(MessengerIpcClient client) {
    return client.applicationContext;
  }

  static ScheduledExecutorService getExecutor(MessengerIpcClient client) {
    return client.executor;
  }

  /**
   * Queues a request of type 2 carrying {@code data}; {@code what} is not used.
   *
   * <p>Returns a {@link Task} that completes without a result.
   */
  public final Task<Void> sendFireAndForget(int what, Bundle data) {
    return enqueue(new IpcVoidRequest(nextRequestId(), 2, data));
  }

  /**
   * Queues a request of type 1 carrying {@code data}; {@code what} is not used.
   *
   * <p>Returns a {@link Task} that yields the response Bundle.
   */
  public final Task<Bundle> sendRequest(int what, Bundle data) {
    return enqueue(new IpcBundleRequest(nextRequestId(), 1, data));
  }

  /** Gets the next sequential id for IPC requests. */
  private final synchronized int nextRequestId() {
    return nextId++;
  }

  private final synchronized <T> Task<T> enqueue(IpcRequest<T> iPCStreamRequest) {
    // Level 3 is Log.DEBUG, so the string is built only when debug logging is on.
    if (Log.isLoggable("MessengerIpcClient", 3)) {
      String valueOf = String.valueOf(iPCStreamRequest);
      // The extra 9 is the length of "Queueing ".
      StringBuilder sb = new StringBuilder(valueOf.length() + 9);
      sb.append("Queueing ");
      sb.append(valueOf);
      Log.d("MessengerIpcClient", sb.toString());
    }
    // A queue that refuses the request is dropped for a new one, which then takes it; the second
    // enqueue's result is not checked.
    if (!this.queue.enqueue(iPCStreamRequest)) {
      this.queue = new RequestQueue(this, null);
      this.queue.enqueue(iPCStreamRequest);
    }
    return iPCStreamRequest.completionSource.getTask();
  }
}
