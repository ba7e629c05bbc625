package app.config;

/**
 * Public static fields that are not final: any code can reassign them at runtime, and they cannot
 * be switch case labels because they are not compile-time constants. Compare received codes with
 * equals(), not ==.
 */
public class StatusCodes {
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
    /**
     * Kept as a String so the leading zero survives. Integer.parseInt("059") would give 59 and no
     * longer match.
     */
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
    public static String codeLowerG = "I12";
    public static String codeLowerH = "I02";
    public static String codeLowerI = "I03";
    public static String codeLowerJ = "I100";
    public static String codeLowerK = "I99";
    public static String codeLowerL = "ERR_055";
    public static String codeLowerM = "ERR_057";
    public static String codeLowerN = "ERR_058";
    public static String codeLowerO = "ERR";
    public static String codeLowerP = "I10";
    /**
     * Same text as codeLowerG, so equals() matches both and cannot tell which of the two a
     * received code meant.
     */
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

}
