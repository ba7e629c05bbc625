/*
 * Base activity that supplies the shared dialog and navigation callbacks and enforces an idle
 * session. onResume refreshes the stored timestamp once after AppConfig.tokenValidFlag is raised.
 * Each user touch either refreshes the timestamp or, once five minutes have passed since a
 * recorded one, calls logout. logout passes the stored token to LogoutPresenter, wipes cached and
 * stored state and restarts at LoginActivity. The activity also keeps lookup tables for locales,
 * languages, secret questions and states; each init method must run before its getters, which read
 * the maps directly.
 */
package app.session2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import com.nissan.welvavan.R;
import com.welvavan.login.LoginActivity;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;

import app.config.AppConfig;
import app.session.SessionStore;
import logout.LogoutPresenter;
import logout.SessionListener;

public class SessionActivity extends AppCompatActivity implements SessionView, SessionListener {

    private LogoutPresenter presenter;
    /**
     * These maps are LinkedHashMaps, so values() returns entries in insertion order, which fixes
     * the order of the collections the getters return.
     */
    private LinkedHashMap<String, String> languageNames;
    private LinkedHashMap<String, String> stateNames;
    private LinkedHashMap<String, String> localeCodes;
    private LinkedHashMap<String, String> secretQuestions;

    @Override
    public void openActivityWithParcel(Context context, Class cls, String key, Object data) {
        Intent intent = new Intent(context, cls);
        // data must implement Parcelable, otherwise the cast throws ClassCastException.
        intent.putExtra(key, (Parcelable) data);
        startActivity(intent);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showConfirmDialog(String title, String message, String button1, String button2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SessionActivity.this);
        builder.setMessage(message);
        builder.setCancelable(false);
        // Both buttons have empty handlers, so pressing either just closes the dialog.
        builder.setPositiveButton(button1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        builder.setNegativeButton(button2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void showDialog(String title, String message, String button1) {
        // The wrapper applies MyAlertDialogTheme to this dialog only, and setCancelable(false)
        // leaves the button as the way to close it.
        ContextThemeWrapper cw = new ContextThemeWrapper(SessionActivity.this, R.style.MyAlertDialogTheme);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(cw);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(button1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void hideLoading() {

    }

    public void initLocales(){
        localeCodes = new LinkedHashMap<>();
        // Maps short language keys to locale codes: getLocaleCode("EN") returns "en_US", and an
        // unknown key returns null.
        localeCodes.put("EN","en_US");
        localeCodes.put("SP","es");
    }

    public void initLanguageNames(){
        languageNames = new LinkedHashMap<>();
        languageNames.put("EN","English");
        languageNames.put("SP","Spanish");
    }

    public void initSecretQuestions(){
        secretQuestions = new LinkedHashMap<>();
        // Key "0" holds the placeholder text and comes first. The other keys are inserted out of
        // numeric order, so the text list runs 0, 4, 3, 2, 5, 1, 6 by code.
        secretQuestions.put("0","Select Secret Question");
        secretQuestions.put("4","In what city does your nearest sibling live?");
        secretQuestions.put("3","In what city or town was your first job?");
        secretQuestions.put("2","What is your maternal grandmother's maiden name?");
        secretQuestions.put("5","What street did you live on in third grade?");
        secretQuestions.put("1","What was the last name of your third grade teacher?");
        secretQuestions.put("6","What was your childhood nickname?");
    }

    public void initStates(){
        stateNames = new LinkedHashMap<>();

        // The "NO" placeholder is inserted first so it heads getStateNames(); the rest follow in
        // the order listed.
        stateNames.put("NO","Select State");

        stateNames.put("AL","Alabama");
        stateNames.put("AK","Alaska");
        stateNames.put("AZ","Arizona");
        stateNames.put("AR","Arkansas");
        stateNames.put("AA", "Armed Forces Americas");
        stateNames.put("AE", "Armed Forces Middle East/Africa");
        stateNames.put("AP", "Armed Forces Pacific");
        stateNames.put("CA","California");
        stateNames.put("CO","Colorado");
        stateNames.put("CT","Connecticut");
        stateNames.put("DE","Delaware");
        stateNames.put("DC","District of Columbia");
        stateNames.put("FL","Florida");
        stateNames.put("GA","Georgia");
        stateNames.put("GU","Guam");
        stateNames.put("HI","Hawaii");
        stateNames.put("ID","Idaho");
        stateNames.put("IL","Illinois");
        stateNames.put("IN","Indiana");
        stateNames.put("IA","Iowa");
        stateNames.put("KS","Kansas");
        stateNames.put("KY","Kentucky");
        stateNames.put("LA","Louisiana");
        stateNames.put("ME","Maine");
        stateNames.put("MD","Maryland");
        stateNames.put("MA","Massachusetts");
        stateNames.put("MI","Michigan");
        stateNames.put("MN","Minnesota");
        stateNames.put("MS","Mississippi");
        stateNames.put("MO","Missouri");
        stateNames.put("MT","Montana");
        stateNames.put("NE","Nebraska");
        stateNames.put("NV","Nevada");
        stateNames.put("NH","New Hampshire");
        stateNames.put("NJ","New Jersey");
        stateNames.put("NM","New Mexico");
        stateNames.put("NY","New York");
        stateNames.put("NC","North Carolina");
        stateNames.put("ND","North Dakota");
        stateNames.put("OH","Ohio");
        stateNames.put("OK","Oklahoma");
        stateNames.put("OR","Oregon");
        stateNames.put("PA","Pennsylvania");
        stateNames.put("PR","Puerto Rico");
        stateNames.put("RI","Rhode Island");
        stateNames.put("SC","South Carolina");
        stateNames.put("SD","South Dakota");
        stateNames.put("TN","Tennessee");
        stateNames.put("TX","Texas");
        stateNames.put("UT","Utah");
        stateNames.put("VT","Vermont");
        stateNames.put("VI","Virgin Islands");
        stateNames.put("VA","Virginia");
        stateNames.put("WA","Washington");
        stateNames.put("WV","West Virginia");
        stateNames.put("WI","Wisconsin");
        stateNames.put("WY","Wyoming");
    }

    public String getLocaleCode(String locale){
        return localeCodes.get(locale);
    }


    /**
     * Reverse lookup by a linear scan over the keys, matching the display name exactly and
     * case-sensitively: "Spanish" gives "SP", and "spanish" gives null.
     */
    public String getLanguageCode(String locale){
        for (String state:languageNames.keySet()) {
            if(locale.equals(languageNames.get(state)))
                return state;
        }
        return null;
    }

    public Collection<String> getLanguageNames() {
        return languageNames.values();
    }


    /**
     * Same reverse scan as getLanguageCode; a text not in the map, including one differing only in
     * case, returns null.
     */
    public String getSecretQuestionCode(String _question){
        for (String question:secretQuestions.keySet()) {
            if(_question.equals(secretQuestions.get(question)))
                return question;
        }
        return null;
    }

    public Collection<String> getSecretQuestionTexts(){
        return secretQuestions.values();
    }

    /**
     * Example: "Texas" returns "TX", and "Select State" returns the placeholder key "NO".
     */
    public String getStateCode(String _state){
        for (String state:stateNames.keySet()) {
            if(_state.equals(stateNames.get(state)))
                return state;
        }
        return null;
    }

    public Collection<String> getStateNames() {
        return stateNames.values();
    }


    /**
     * 5 * 60 * 1000 = 300000 milliseconds, which is five minutes.
     */
    private static final long SESSION_TIMEOUT = 5 * 60 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LogoutPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cache directory is cleared every time an activity of this type is destroyed.
        AppConfig.clearCacheDirectory(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is consumed here: the timestamp is reset once and the flag cleared, so later
        // resumes do not refresh it until the flag is raised again.
        if(AppConfig.tokenValidFlag)
        {
            // Update the session time
            SessionStore.getInstance().setTimestamp(System.currentTimeMillis());
            AppConfig.tokenValidFlag = false;
        }
    }

    @Override
    public void  onUserInteraction() {
        super.onUserInteraction();
        // Logs out only when isSessionExpired returns false, meaning a recorded timestamp at least
        // SESSION_TIMEOUT old, and the token flag is not set; every other touch stamps the current
        // time. Example: a stamp 360000 ms ago gives false, so logout runs; a stamp of 0 gives
        // true, so the time is recorded instead.
        if(!isSessionExpired() && !AppConfig.tokenValidFlag)
            logout();
        else
            SessionStore.getInstance().setTimestamp(System.currentTimeMillis());
    }

    /**
     * Returns true when no timestamp is recorded (0) or when less than SESSION_TIMEOUT has passed
     * since it. It returns false only for a recorded timestamp at least SESSION_TIMEOUT old.
     * Example: 120000 ms elapsed gives true.
     */
    public boolean isSessionExpired() {
        long lastInteractionTime = SessionStore.getInstance().getTimestamp();
        if(lastInteractionTime == 0){
            return true;
        }
        return ((System.currentTimeMillis() - lastInteractionTime) < SESSION_TIMEOUT);
    }

    public void logout() {
        // The value stored as the user agent serves as the token; an empty one skips the presenter
        // call, but the local cleanup still runs.
        String _oktaToken = SessionStore.getInstance().getUserAgent();
        if(!_oktaToken.isEmpty()){
            presenter.logout(_oktaToken);
        }

        // The catch branch repeats the same cleanup and navigation except for deleting the shared
        // preferences folder, so an exception in this block still clears state and opens the login
        // screen.
        try {
            AppConfig.clearCacheDirectory(SessionActivity.this);
            AppConfig.resetState();
            AppConfig.pendingStateField = "";
            // Builds the app's shared preferences folder path from the package name.
            String path = "/data/data/" + getPackageName() + "/shared_prefs";
            File dir = new File(path);
            AppConfig.deleteRecursive(dir);
            SessionStore.getInstance().clear();
            Intent intent = new Intent(SessionActivity.this, LoginActivity.class);
            intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP |  Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            // Zeroing the timestamp makes isSessionExpired return true on the next check, so the
            // next touch records a fresh time instead of logging out again.
            SessionStore.getInstance().setTimestamp(0);
        }catch (Exception e){
            AppConfig.clearCacheDirectory(SessionActivity.this);
            AppConfig.resetState();
            AppConfig.pendingStateField = "";
            SessionStore.getInstance().clear();
            Intent intent = new Intent(SessionActivity.this, LoginActivity.class);
            intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP |  Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            SessionStore.getInstance().setTimestamp(0);
        }
    }

    public void openActivityWithBundle(Context context, Class cls, Bundle data) {
        Intent intent = new Intent(context, cls);

        // A null or empty bundle starts the activity plainly. Otherwise the bundle is attached as
        // intent extras.
        if (data != null) {
            if (data.isEmpty()) {
                startActivity(intent);
            }else {
                intent.putExtras(data);
                startActivity(intent);
            }
        }else {
            startActivity(intent);
        }
    }
}
