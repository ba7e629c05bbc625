package app.config;

/**
 * Mutable public static ints, not constants, so they cannot serve as switch case labels and any
 * caller may change them. Most names come in pairs: a plain field and one suffixed with 0.
 */
public class KeyCodes {

    public static int valueA = 37;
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
    /**
     * Same value as valueE0 (106), so a lookup from a number back to a field cannot tell these two
     * apart.
     */
    public static int valueF0 = 106;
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
    /**
     * 119 here equals valueS0, so numbers from the plain and 0-suffixed fields overlap and should
     * not be mixed in one lookup.
     */
    public static int valueM = 119;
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
    public static int valueS0 = 119;
    public static int valueT = 61;
    public static int valueT0 = 120;
    public static int valueU = 62;
    public static int valueU0 = 121;
    /**
     * From valueV to valueZ there is no 0-suffixed partner.
     */
    public static int valueV = 63;
    public static int valueW = 64;
    public static int valueX = 65;
    public static int valueY = 66;
    public static int valueZ = 67;
    public static int valueLowerA = 1;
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
     * Also 72, the same as valueLowerE0.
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
     * 102 again, shared with valueA0 and valueM0.
     */
    public static int valueLowerX0 = 102;
    public static int valueLowerY = 35;
    public static int valueLowerY0 = 100;
    public static int valueLowerZ = 36;
    public static int valueLowerZ0 = 101;

}
