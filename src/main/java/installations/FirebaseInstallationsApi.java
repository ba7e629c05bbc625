package installations;

import androidx.annotation.NonNull;

import com.google.firebase.installations.InstallationTokenResult;

import com.google.android.gms.tasks.Task;

/**
 * Interface for using Firebase Installations in the application.
 */
public interface FirebaseInstallationsApi {

  /**
   * Returns the Firebase installation ID.
   *
   * @return a task containing the Firebase installation ID
   */
  @NonNull
  Task<String> getId();

  /**
   * Returns a task containing the Firebase Installations auth token.
   */
  @NonNull
  Task<InstallationTokenResult> getToken(boolean forceRefresh);
}
