/*
 * Holds string codes as public static fields. It has a lettered block of literal values, then
 * named codes that either alias a lettered field or hold a marker word of this app, and five int
 * request keys at the end. Each alias takes its lettered field's value once, during class
 * initialization, so reassigning a lettered field later leaves its aliases unchanged. None of the
 * fields is final, so none can serve as a switch case label.
 */
package app.config;

public class StatusCodes {
    /**
     * codeUpperA holds L05, the last of the L series; the others are codeLowerW to codeLowerZ
     * (L02, L01, L03, L04).
     */
    public static String codeUpperA = "L05";
    public static String codeUpperB = "AAS-610";
    public static String codeUpperC = "AAS-611";
    public static String codeUpperD = "AAS-612";
    public static String codeUpperE = "AAS-613";
    public static String codeUpperF = "AAS-614";
    public static String codeUpperG = "AAS-615";
    public static String codeUpperH = "AAS-619";
    public static String codeUpperI = "AAS-620";
    public static String codeUpperJ = "AAS-621";
    public static String codeUpperK = "AAS-622";
    public static String codeUpperL = "AAS-623";
    public static String codeUpperM = "AAS-624";
    public static String codeUpperN = "AAS-625";
    public static String codeUpperO = "AAS-626";
    public static String codeUpperP = "AAS-629";
    public static String codeUpperQ = "AAS-630";
    public static String codeUpperR = "AAS-660";
    public static String codeUpperS = "AAS-661";
    public static String codeUpperT = "AAS-663";
    public static String codeUpperU = "059";
    public static String codeUpperV = "403";
    public static String codeUpperW = "U01";
    public static String codeUpperX = "U02";
    public static String codeUpperY = "G01";
    public static String codeUpperZ = "AAS-650";
    public static String codeLowerA = "AAS-601";
    public static String codeLowerB = "AAS-602";
    public static String codeLowerC = "AAS-665";
    public static String codeLowerD = "AAS-667";
    public static String codeLowerE = "AAS-684";
    public static String codeLowerF = "ERR_042";
    /**
     * codeLowerG and codeLowerQ hold the same text, I12, so CODE_ERROR_I12, codeI12 and
     * returnCodeI12 all compare equal.
     */
    public static String codeLowerG = "I12";
    public static String codeLowerH = "I02";
    public static String codeLowerI = "I03";
    public static String codeLowerJ = "I100";
    public static String codeLowerK = "I99";
    public static String codeLowerL = "ERR_055";
    public static String codeLowerM = "ERR_057";
    public static String codeLowerN = "ERR_058";
    /**
     * codeLowerO is the bare text ERR. It equals none of the numbered ERR_ codes under equals, but
     * it is a prefix of each under startsWith.
     */
    public static String codeLowerO = "ERR";
    public static String codeLowerP = "I10";
    public static String codeLowerQ = "I12";
    public static String codeLowerR = "I17";
    public static String codeLowerS = "I31";
    public static String codeLowerT = "I52";
    public static String codeLowerU = "V01";
    public static String codeLowerV = "V02";
    public static String codeLowerW = "L02";
    public static String codeLowerX = "L01";
    public static String codeLowerY = "L03";
    public static String codeLowerZ = "L04";

    /*
     * Named codes. Server codes (compared with ServiceError.getCategory() or a reply's return
     * code) take the values above; the rest are this app's own markers and only need to differ.
     */
    // Codes the accounts service puts in its error replies (see ApiCaller).
    public static String invalidUsername = codeLowerA;
    /**
     * The aliases must stay below the lettered block, because an initializer that names a
     * later-declared static field by its simple name does not compile.
     */
    public static String invalidPassword = codeLowerB;
    public static String emailNotVerified = codeLowerC;
    public static String newEmailNotVerified = codeLowerD;
    public static String oldUser = codeLowerE;
    public static String emailUpdateError = codeUpperZ;
    /**
     * Registration errors 1 to 6 alias AAS-610 through AAS-615 in order, while
     * aasRegistrationError7 skips to codeUpperL, which is AAS-623.
     */
    public static String aasRegistrationError1 = codeUpperB;
    public static String aasRegistrationError2 = codeUpperC;
    public static String aasRegistrationError3 = codeUpperD;
    public static String aasRegistrationError4 = codeUpperE;
    public static String aasRegistrationError5 = codeUpperF;
    public static String aasRegistrationError6 = codeUpperG;
    public static String aasRegistrationError7 = codeUpperL;
    /**
     * Each aasError name carries the number of the code it holds; for example, aasError619 reads
     * codeUpperH, which is AAS-619.
     */
    public static String aasError619 = codeUpperH;
    public static String aasError620 = codeUpperI;
    public static String aasError621 = codeUpperJ;
    public static String aasError622 = codeUpperK;
    public static String aasError624 = codeUpperM;
    public static String aasError625 = codeUpperN;
    public static String aasError626 = codeUpperO;
    public static String aasError629 = codeUpperP;
    public static String aasError630 = codeUpperQ;
    public static String aasError660 = codeUpperR;
    public static String aasError661 = codeUpperS;
    public static String aasError663 = codeUpperT;
    // Return codes of the account and profile replies.
    public static String CODE_ERROR_I02 = codeLowerH;
    /**
     * CODE_ERROR_I02_SECONDARY reads codeLowerI, whose text is I03, not I02.
     */
    public static String CODE_ERROR_I02_SECONDARY = codeLowerI;
    public static String CODE_ERROR_I12 = codeLowerG;
    public static String CODE_ERROR_I99 = codeLowerK;
    public static String CODE_ERROR_I100 = codeLowerJ;
    /**
     * codeI02, codeI12, codeI99 and codeI100 read the same lettered fields as the CODE_ERROR_
     * names above, so each pair holds one and the same string.
     */
    public static String codeI02 = codeLowerH;
    public static String codeI12 = codeLowerG;
    public static String codeI99 = codeLowerK;
    public static String codeI100 = codeLowerJ;
    public static String CODE_ERR_055 = codeLowerL;
    public static String CODE_ERR_058 = codeLowerN;
    public static String returnCodeI10 = codeLowerP;
    public static String returnCodeI12 = codeLowerQ;
    public static String returnCodeI17 = codeLowerR;
    public static String returnCodeI31 = codeLowerS;
    public static String returnCodeI52 = codeLowerT;
    /** Status word of a failed payment-account creation (compared ignoring case). */
    public static String failedStatus = "FAILED";
    // The app's own message codes.
    public static String CODE_ERR_ELSE = codeLowerO;
    /**
     * Four names hold DEFAULT, and below, three hold GENERIC and three hold ERROR. Names that
     * share a text are interchangeable under equals, so a matched code cannot tell which of them
     * was used.
     */
    public static String CODE_DEFAULT_ERROR = "DEFAULT";
    public static String codeDefaultError = "DEFAULT";
    public static String defaultCode = "DEFAULT";
    public static String defaultErrorCode = "DEFAULT";
    public static String CODE_UPDATE_INFO_ERROR = "UPDATEINFO";
    public static String GENERIC_ERROR = "GENERIC";
    public static String genericError = "GENERIC";
    public static String genericErrorCode = "GENERIC";
    public static String networkError = "NETWORK";
    public static String errorCode = "ERROR";
    public static String errorStatus = "ERROR";
    public static String errorStatusCode = "ERROR";
    public static String serviceErrorKey = "SERVICE";
    public static String codeRequestFailed = "REQUESTFAILED";
    public static String codeSessionExpired = "SESSIONEXPIRED";
    /** The "no payment accounts" reply code (ERR_042): the payoff flow then goes on without accounts. */
    public static String failed = codeLowerF;
    /** The "no payment accounts" code (ERR_042) once more: PaymentController then reports "FAILED". */
    public static String failureCode = codeLowerF;
    /** The "no payment accounts" code (ERR_042) again: the liability flow then goes on without. */
    public static String failureKey = codeLowerF;
    public static String messageTagCode = "MESSAGE";
    public static String updateProfileErrorCode = "UPDATEPROFILE";
    public static String emailAlreadyPresentError = "EMAILPRESENT";
    public static String userNamePresentError = "USERNAMEPRESENT";
    public static String SSN_ERROR = "SSN";
    public static String ACCOUNT_NUMBER_ERROR = "ACCOUNTNUMBER";
    // Login chain failures reported by LoginModel.
    public static String userProfileFailed = "USERPROFILE";
    public static String forgotPasswordFailed = "FORGOTPASSWORD";
    public static String verifyPasswordFailed = "VERIFYPASSWORD";
    public static String validateUserIdFailed = "VALIDATEUSERID";
    // Request keys of PaymentMethodPresenter (ints, compared with ==).
    public static int emailRequestCode = 1501;
    public static int createPaymentRequestCode = 1502;
    public static int paymentAccountsRequestCode = 1503;
    public static int paymentMethodsRequestCode = 1504;
    public static int reportPaymentRequestCode = 1505;

}
