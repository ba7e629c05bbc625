/*
 * Immutable value for a device's push registration: identifiers, token, error message, expiry and
 * last attempt times, and a status. AutoValue generates the implementation and builder. Each with
 * or clear method copies the current value through toBuilder and changes only the fields it sets,
 * so everything else carries over. The status predicates look only at the status.
 * needsRegistration counts both NOT_GENERATED and the starting ATTEMPT_MIGRATION as needing
 * registration.
 */
package app.registration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
   public abstract class PushRegistration {
   @NonNull
   public static PushRegistration DEFAULT = newBuilder().build();

   @NonNull
   public static PushRegistrationBuilder newBuilder() {
      // Presets the status and both long times, which AutoValue's build() requires. Without them
      // build() would throw, so a builder from here can build with no further setters.
      return new AutoValue_PushRegistration.Builder()
              .setLastAttemptTime(0L)
              .setStatus(CalendarAdapter.RegistrationStatus.ATTEMPT_MIGRATION)
              .setExpiryTime(0L);
   }

   @Nullable
   public abstract String getInstallId();

   public abstract long getExpiryTime();

   @Nullable
   public abstract String getAuthToken();

   @Nullable
   public abstract String getErrorMessage();

   @Nullable
   public abstract String getSubscriptionId();

   @NonNull
   public abstract CalendarAdapter.RegistrationStatus getStatus();

   public abstract long getLastAttemptTime();

   public boolean isRegisterError() {
      return getStatus() == CalendarAdapter.RegistrationStatus.REGISTER_ERROR;
   }

   /**
    * Also true for ATTEMPT_MIGRATION, so a fresh DEFAULT both needs registration and reports
    * isAttemptingMigration.
    */
   public boolean needsRegistration() {
      return getStatus() == CalendarAdapter.RegistrationStatus.NOT_GENERATED ||
              getStatus() == CalendarAdapter.RegistrationStatus.ATTEMPT_MIGRATION;
   }

   public boolean isRegistered() {
      return getStatus() == CalendarAdapter.RegistrationStatus.REGISTERED;
   }

   public boolean isUnregistered() {
      return getStatus() == CalendarAdapter.RegistrationStatus.UNREGISTERED;
   }

   public boolean isAttemptingMigration() {
      return getStatus() == CalendarAdapter.RegistrationStatus.ATTEMPT_MIGRATION;
   }

   @NonNull
   public abstract PushRegistrationBuilder toBuilder();

   @NonNull
   public PushRegistration withRegistrationDetails(@NonNull String endpointArn,
                                                   long expirationTime,
                                                   long lastAttemptTime) {
      // Status, token, error message and subscription id stay as they were. Only the install id
      // and the two times change.
      return toBuilder()
              .setInstallId(endpointArn)
              .setExpiryTime(expirationTime)
              .setLastAttemptTime(lastAttemptTime)
              .build();
   }

   @NonNull
   public PushRegistration clearInstallId() {
      // The status is kept, so a REGISTERED value stays REGISTERED with a null install id.
      return toBuilder()
              .setInstallId(null)
              .build();
   }

   @NonNull
   public PushRegistration withRegisterError(@NonNull String errorMessage) {
      // Replaces any earlier error message and keeps the ids, token and times; isRegisterError
      // becomes true.
      return toBuilder()
              .setErrorMessage(errorMessage)
              .setStatus(CalendarAdapter.RegistrationStatus.REGISTER_ERROR)
              .build();
   }

   @NonNull
   public PushRegistration withNotGenerated() {
      // Leaves errorMessage untouched, so a value that passed through withRegisterError still
      // carries its message after this.
      return toBuilder()
              .setStatus(CalendarAdapter.RegistrationStatus.NOT_GENERATED)
              .build();
   }

   @NonNull
   public PushRegistration withRegistered(@NonNull String authToken,
                                          @NonNull String externalEndpointArn,
                                          long lastAttemptTime,
                                          @Nullable String endpointArn,
                                          long expirationTime) {
      // Parameter order differs from where the values land. externalEndpointArn becomes the
      // subscription id, and endpointArn, which may be null, becomes the install id. Any earlier
      // error message is kept.
      return toBuilder()
              .setAuthToken(authToken)
              .setStatus(CalendarAdapter.RegistrationStatus.REGISTERED)
              .setInstallId(endpointArn)
              .setSubscriptionId(externalEndpointArn)
              .setExpiryTime(expirationTime)
              .setLastAttemptTime(lastAttemptTime)
              .build();
   }

   @NonNull
   public PushRegistration withUnregistered(@NonNull String authToken) {
      // Only the token and status change. The install and subscription ids stay, so an
      // unregistered value can still carry them.
      return toBuilder()
              .setAuthToken(authToken)
              .setStatus(CalendarAdapter.RegistrationStatus.UNREGISTERED)
              .build();
   }

   @AutoValue.Builder
   public abstract static class PushRegistrationBuilder {
      @NonNull
      public abstract PushRegistrationBuilder setInstallId(@Nullable String arn);

      @NonNull
      public abstract PushRegistrationBuilder setExpiryTime(long time);

      @NonNull
      public abstract PushRegistrationBuilder setAuthToken(@NonNull String authToken);

      @NonNull
      public abstract PushRegistrationBuilder setErrorMessage(@Nullable String errorMessage);

      @NonNull
      public abstract PushRegistrationBuilder setSubscriptionId(@Nullable String externalArn);

      @NonNull
      public abstract PushRegistrationBuilder setStatus(
              @NonNull CalendarAdapter.RegistrationStatus registrationStatus);

      @NonNull
      public abstract PushRegistrationBuilder setLastAttemptTime(long lastAttemptTime);

      @NonNull
      public abstract PushRegistration build();
   }
}
