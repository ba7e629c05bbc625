/*
 * In-memory holder of session, user, device and chat values, reached through the singleton that
 * getInstance creates lazily. Values are plain fields read and written through accessors, with no
 * synchronization except in getInstance. setActivityJson stores UserDetails as a JSON string using
 * a shared Gson created together with the instance. clear resets most string fields to empty
 * strings.
 */
package app.session;

import com.google.gson.Gson;

import app.account.AccountDetails;
import app.login.UserDetails;
import app.model.account.UserProfile;

public class SessionStore {

    private static SessionStore instance;
    /**
     * Assigned only inside getInstance. setActivityJson therefore throws NullPointerException if
     * it is called on an object made with the implicit public constructor before any getInstance
     * call.
     */
    private static Gson gson;
    // Data fields
    private String userId;
    private String refreshToken;
    private String sessionId;
    private String appVersion;
    private String activityJson;
    private String tenantId;
    private String tenantName;
    private String locale;
    private String email;
    private String phone;
    /**
     * Fields initialized to "" read back as empty strings before they are set. Fields without an
     * initializer read as null until set.
     */
    private String userAgent = "";
    private String firstName;
    private String lastName;
    private String city;
    private String country;
    private String state;
    private String postalCode;
    private String language;
    private String deviceModel;
    private boolean loggedIn = false;
    private String accessToken;
    private String clientSecret;
    /**
     * Held as text, not a boolean, and starts as "false".
     */
    private String notificationsEnabled = "false";
    private String deviceToken = "";
    private String deviceId;
    private AccountDetails config;
    private UserProfile chatSession;
    private boolean online = false;
    private long timestamp;
    private String sessionKey;
    private String serviceUrl = "";
    private String apiKey = "";
    private String callbackUrl = "";
    private String chatTitle = "";
    private String chatSubtitle = "";
    private boolean archived = false;

    /**
     * synchronized makes the null check and the creation a single step, so concurrent first
     * callers share one instance and one Gson.
     */
    public static synchronized SessionStore getInstance()
    {
        if(instance == null)
        {
            instance = new SessionStore();
            gson = new Gson();
        }
        return instance;
    }

    public String getUserAgent()
    {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Returns the value given to setSessionId; there is no separate activity id field.
     */
    public String getActivityId()
    {
        return sessionId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setChatSession(UserProfile chatSession) {
        this.chatSession = chatSession;
    }

    /**
     * Returns the stored object itself, not a copy, so changes made through it show up in later
     * calls.
     */
    public UserProfile getChatSession() {
        return chatSession;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * The JSON is built at call time, so later changes to details are not reflected. A null
     * details is stored as Gson's "null" text.
     */
    public void setActivityJson(UserDetails details) {
        this.activityJson = gson.toJson(details);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** The signed-in user's id, as given to setUserId. */
    public String getLoginId() {
        return userId;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setChatTitle(String chatTitle) {
        this.chatTitle = chatTitle;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Sets the listed strings to "" rather than null and sets archived to false. loggedIn, online,
     * timestamp, sessionKey, apiKey, callbackUrl, deviceToken, notificationsEnabled, config and
     * chatSession are left as they were, so they keep their values after a clear.
     */
    public void clear()
    {
        userId = "";
        refreshToken = "";
        sessionId = "";
        appVersion = "";
        activityJson = "";
        tenantId = "";
        tenantName = "";
        locale = "";
        email = "";
        phone = "";
        userAgent = "";
        firstName = "";
        lastName = "";
        city = "";
        country = "";
        state = "";
        postalCode = "";
        language = "";
        deviceModel = "";
        accessToken = "";
        clientSecret = "";
        deviceId = "";
        serviceUrl = "";
        chatTitle = "";
        chatSubtitle = "";
        archived = false;
    }

    public void setNotificationsEnabled(String notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public AccountDetails getConfig() {
        return config;
    }

    public void setArchived(boolean archived)
    {
        this.archived = archived;
    }

    public String getState() {
        return state;
    }

    public void setChatSubtitle(String chatSubtitle) {
        this.chatSubtitle = chatSubtitle;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getCity() {
        return city;
    }

    /**
     * The same value is what getActivityId returns.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getApiKey() {
        return apiKey;
    }

    public boolean isOnline() {
        return online;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getActivityJson() {
        return activityJson;
    }

    public String getChatTitle() {
        return chatTitle;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Returns the text exactly as stored, so callers compare strings such as "false" rather than
     * reading a boolean.
     */
    public String getNotificationsEnabled() {
        return notificationsEnabled;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public boolean isArchived()
    {
        return this.archived;
    }

    public String getChatSubtitle() {
        return chatSubtitle;
    }
}
