/*
 * Starts an IntentSender for a result through whatever implements this interface. Its parameters
 * match Activity.startIntentSenderForResult, and send failures surface as SendIntentException.
 */
package app.assetconfig;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IntentSenderLauncher {
   void launch(@NonNull IntentSender intentSender,
               int requestCode,
               @Nullable Intent fillInIntent,
               int flagsMask,
               int flagsValues,
               int extraFlags,
               @Nullable Bundle options)
           throws IntentSender.SendIntentException;
}
