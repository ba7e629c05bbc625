/*
 * Adds app start, resume and stop hooks on top of the SessionView contract.
 */
package app.lifecycle;

import app.session2.SessionView;

public interface AppLifecycleCallbacks extends SessionView {
   void onAppStart();

   void onAppResume();

   void onAppStop();
}
