/*
 * Holds integer codes as public static fields, with no methods. First comes a lettered block in
 * which most letters pair a base value with a companion whose name ends in 0. Then come named keys
 * numbered 1001 to 1003, 1101 to 1102 and 1201 to 1305. The fields are not final, so they are not
 * compile-time constants: they cannot serve as switch case labels, so callers compare them with ==
 * in if chains. Any code may also reassign one, and every later reader then sees the new value.
 */
package app.config;

public class KeyCodes {

    /**
     * Upper-case bases run from 37 to 67 in declaration order, with 40 and 45 to 50 skipped. The
     * two exceptions are valueM, which is 119, and valueS, which is 94.
     */
    public static int valueA = 37;
    /**
     * Companions run from 100 to 121 but do not follow letter order: valueA0 is 102, while valueK0
     * is 100 and valueF0 is 111.
     */
    public static int valueA0 = 102;
    public static int valueB = 38;
    public static int valueB0 = 103;
    public static int valueC = 39;
    public static int valueC0 = 104;
    public static int valueD = 41;
    public static int valueD0 = 105;
    public static int valueE = 42;
    public static int valueE0 = 106;
    public static int valueF = 43;
    public static int valueF0 = 111;
    public static int valueG = 44;
    public static int valueG0 = 107;
    public static int valueH = 51;
    public static int valueH0 = 108;
    public static int valueI = 52;
    public static int valueI0 = 109;
    public static int valueJ = 53;
    public static int valueJ0 = 110;
    public static int valueK = 54;
    public static int valueK0 = 100;
    public static int valueL = 55;
    public static int valueL0 = 101;
    public static int valueM = 119;
    /**
     * valueM0 through valueP0 reuse 102 to 105, the same values as valueA0 through valueD0, so an
     * == test against valueM0 also matches valueA0.
     */
    public static int valueM0 = 102;
    public static int valueN = 56;
    public static int valueN0 = 103;
    public static int valueO = 57;
    public static int valueO0 = 104;
    public static int valueP = 58;
    public static int valueP0 = 105;
    public static int valueQ = 59;
    public static int valueQ0 = 115;
    public static int valueR = 60;
    public static int valueR0 = 116;
    public static int valueS = 94;
    /**
     * valueS0 equals valueM (both are 119), so a companion and a base can hold the same number
     * across letters.
     */
    public static int valueS0 = 119;
    public static int valueT = 61;
    public static int valueT0 = 120;
    public static int valueU = 62;
    public static int valueU0 = 121;
    public static int valueV = 63;
    /**
     * valueV through valueZ (63 to 67) have no 0-suffixed companion, so a reference to valueV0
     * would not compile.
     */
    public static int valueW = 64;
    public static int valueX = 65;
    public static int valueY = 66;
    public static int valueZ = 67;
    /**
     * Lower-case bases run from 1 to 36, with 6, 8, 10, 20 and 25 to 30 skipped. They stay below
     * valueA's 37, so no lower base equals an upper base.
     */
    public static int valueLowerA = 1;
    /**
     * Lower companions run from 68 to 102 and mostly rise by one per letter, but they jump from 75
     * to 82 at valueLowerJ0 and from 82 to 86 at valueLowerK0.
     */
    public static int valueLowerA0 = 68;
    public static int valueLowerB = 2;
    public static int valueLowerB0 = 69;
    public static int valueLowerC = 3;
    public static int valueLowerC0 = 70;
    public static int valueLowerD = 4;
    public static int valueLowerD0 = 71;
    public static int valueLowerE = 5;
    public static int valueLowerE0 = 72;
    public static int valueLowerF = 7;
    public static int valueLowerF0 = 73;
    public static int valueLowerG = 9;
    public static int valueLowerG0 = 74;
    public static int valueLowerH = 11;
    /**
     * valueLowerH0 repeats 72, which valueLowerE0 already holds.
     */
    public static int valueLowerH0 = 72;
    public static int valueLowerI = 12;
    public static int valueLowerI0 = 75;
    public static int valueLowerJ = 13;
    public static int valueLowerJ0 = 82;
    public static int valueLowerK = 14;
    public static int valueLowerK0 = 86;
    public static int valueLowerL = 15;
    public static int valueLowerL0 = 87;
    public static int valueLowerM = 16;
    public static int valueLowerM0 = 88;
    public static int valueLowerN = 17;
    public static int valueLowerN0 = 89;
    public static int valueLowerO = 18;
    public static int valueLowerO0 = 90;
    public static int valueLowerP = 19;
    public static int valueLowerP0 = 91;
    public static int valueLowerQ = 21;
    public static int valueLowerQ0 = 92;
    public static int valueLowerR = 22;
    /**
     * valueLowerR0 (94) equals the upper base valueS, and 93 is skipped in this run.
     */
    public static int valueLowerR0 = 94;
    public static int valueLowerS = 23;
    public static int valueLowerS0 = 95;
    public static int valueLowerT = 24;
    public static int valueLowerT0 = 96;
    public static int valueLowerU = 31;
    public static int valueLowerU0 = 97;
    public static int valueLowerV = 32;
    public static int valueLowerV0 = 98;
    public static int valueLowerW = 33;
    public static int valueLowerW0 = 99;
    public static int valueLowerX = 34;
    /**
     * The last three lower companions, 102, 100 and 101, equal valueA0, valueK0 and valueL0, so an
     * == test cannot tell these pairs apart.
     */
    public static int valueLowerX0 = 102;
    public static int valueLowerY = 35;
    public static int valueLowerY0 = 100;
    public static int valueLowerZ = 36;
    public static int valueLowerZ0 = 101;

    /*
     * Named keys. Each is distinct from every other key here and from the values above, so one
     * onResult can tell any two apart; they are ints below 65536, so the activity request codes
     * among them fit startActivityForResult.
     */
    // Activity request codes.
    public static int loginRequestCode = 1001;
    /**
     * Activity request codes are consecutive from 1001 (loginRequestCode), so the next free number
     * in this range is 1004.
     */
    public static int registerRequestCode = 1002;
    public static int updateRequestCode = 1003;
    // Message codes passed to MessageView.showMessage.
    public static int genericErrorCode = 1101;
    public static int amountErrorCode = 1102;
    // Request keys passed to ApiCaller and compared in onResult.
    public static int ACCOUNT_STATUS_REQUEST = 1201;
    /**
     * Request keys take consecutive numbers in declaration order: 105 keys from 1201 to 1305 with
     * none skipped, so a new key at the end takes 1306. Inserting a key mid-list and renumbering
     * would change the value of every key after it.
     */
    public static int accountDetailsRequest = 1202;
    public static int accountListCode = 1203;
    public static int ADD_ACCOUNT = 1204;
    public static int ADD_VEHICLE = 1205;
    public static int addAccountRequest = 1206;
    public static int addressVerifyCode = 1207;
    public static int addVehicleRequest = 1208;
    public static int appVersion = 1209;
    public static int authEncryptionRequest = 1210;
    public static int CREATE_MILEAGE_SR_REQUEST = 1211;
    public static int CREATE_RECURRING_PAYMENT_REQUEST = 1212;
    public static int createAccountRequest = 1213;
    public static int defiPayoffQuoteRequest = 1214;
    public static int defiRecurringPaymentsCode = 1215;
    public static int defiTransactionHistoryCode = 1216;
    public static int DELETE_ACCOUNT_REQUEST = 1217;
    public static int DELETE_EMAIL_REQUEST = 1218;
    public static int deleteMessageCode = 1219;
    public static int deviceToken = 1220;
    public static int discardEmail = 1221;
    public static int EDIT_ACCOUNT_REQUEST = 1222;
    public static int EDIT_EMAIL_REQUEST = 1223;
    public static int EDIT_USER_DETAILS = 1224;
    public static int EMAIL_REQUEST = 1225;
    public static int emailConfirmationRequest = 1226;
    public static int emailDeclineRequest = 1227;
    public static int emailRequest = 1228;
    /**
     * emailRequest (1228), emailRequestCode (1229) and EMAIL_REQUEST (1225) are three different
     * keys, and StatusCodes.emailRequestCode is 1501. A reply therefore matches only the exact
     * field that was used to send the request.
     */
    public static int emailRequestCode = 1229;
    public static int ENROLL_EMAIL_DEFI = 1230;
    public static int ENROLL_USER_SFDC = 1231;
    public static int forgotPassword = 1232;
    public static int geoCodeRequestCode = 1233;
    public static int geoCodeSearchRequest = 1234;
    public static int GET_ACCOUNT_ACTIVITY = 1235;
    public static int GET_ACCOUNT_DETAILS = 1236;
    public static int liabilityStatementRequest = 1237;
    public static int mailAddressRequest = 1238;
    public static int messageCenterRequest = 1239;
    public static int messageListCode = 1240;
    public static int messagesRequest = 1241;
    public static int MICROBILT_REPORT_REQUEST = 1242;
    public static int mobileRegisterCode = 1243;
    public static int odometerRequestCode = 1244;
    public static int orderHistoryCode = 1245;
    public static int paperlessRequest = 1246;
    public static int PAYMENT_ACCOUNTS_REQUEST = 1247;
    public static int paymentAccountRequest = 1248;
    public static int paymentAccountsRequest = 1249;
    public static int payoffQuoteOnlineRequest = 1250;
    public static int payoffQuoteRequest = 1251;
    public static int payoffRequest = 1252;
    public static int priceListRequestCode = 1253;
    public static int recurringPaymentsCode = 1254;
    public static int recurringPaymentsDefiRequest = 1255;
    public static int recurringPaymentsRequest = 1256;
    public static int refreshToken = 1257;
    public static int regenerateVerificationLinkKey = 1258;
    public static int REGISTER_USER = 1259;
    public static int reportRequest = 1260;
    public static int requestToken = 1261;
    public static int retrieveProfileCode = 1262;
    public static int retrieveProfileRequest = 1263;
    public static int returnCodeRequest = 1264;
    public static int searchProductRequestCode = 1265;
    public static int statementDefinitionRequest = 1266;
    public static int statementRequest = 1267;
    public static int staticContentRequest = 1268;
    public static int statusCheckRequest = 1269;
    public static int taxRateRequestCode = 1270;
    public static int tokenRequestCode = 1271;
    public static int transactionHistoryCode = 1272;
    public static int UPDATE_USER_PROFILE_SFDC = 1273;
    public static int updateBorrowerCode = 1274;
    public static int updateEmail = 1275;
    public static int updateInfoCode = 1276;
    public static int updateInfoRequest = 1277;
    public static int updateProfileCode = 1278;
    public static int updateProfileRequest = 1279;
    public static int userProfile = 1280;
    public static int userProfileRequest = 1281;
    public static int userSession = 1282;
    public static int VALIDATE_USER_ACCOUNT = 1283;
    public static int validateAccountRequest = 1284;
    public static int validateBossAccountRequest = 1285;
    public static int validateEmailRequest = 1286;
    public static int validateNewEmailRequest = 1287;
    public static int validateUserAccountRequest = 1288;
    public static int validateUserId = 1289;
    public static int validateUserNameOrEmailRequest = 1290;
    public static int validateUserNameRequest = 1291;
    public static int valueAccountDetails = 1292;
    public static int valueAccountDetailsDefi = 1293;
    public static int valueAccountRules = 1294;
    public static int valueMessageControl = 1295;
    public static int valuePayment = 1296;
    public static int valueRecurringDetails = 1297;
    public static int valueRecurringDetailsDefi = 1298;
    public static int valueRecurringHistory = 1299;
    public static int valueRecurringHistoryDefi = 1300;
    public static int valueSsn = 1301;
    public static int valueUserProfile = 1302;
    public static int verifyPassword = 1303;
    public static int createUserRequest = 1304;
    public static int deleteProfileRequest = 1305;

}
