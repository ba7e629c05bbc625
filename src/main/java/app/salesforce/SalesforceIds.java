/*
 * Converts between a 15-character case-sensitive id and its 18-character form, which appends three
 * check characters. Input already of the target length is returned unchanged, and any other length
 * throws IllegalArgumentException.
 */
package app.salesforce;

import androidx.annotation.NonNull;

public class SalesforceIds {


    public static String toEighteenCharId(@NonNull String salesforceId) {

        if (salesforceId.length() == 18) {
            return salesforceId;
        } else if (salesforceId.length() != 15) {
            throw new IllegalArgumentException("salesforceId must be 15 characters in length to be converted to 18 characters.");
        }

        String suffix = "";

        // Bit j is set when character i*5+j is an uppercase A–Z. For the block "aBcDe", bits 1 and
        // 3 give flags 10, which selects the letter 'K'. Values 26–31 map to the digits '0'–'5'.
        for (int i = 0; i < 3; i++) {
            int flags = 0;
            for (int j = 0; j < 5; j++) {
                int character = i * 5 + j;
                String c = salesforceId.substring(character, character + 1);
                if (c.compareTo("A") >= 0 && c.compareTo("Z") <= 0) {
                    flags = flags + (1 << j);
                }
            }

            // each block of five characters yields one suffix character from its uppercase positions
            suffix += (flags <= 25) ? "ABCDEFGHIJKLMNOPQRSTUVWXYZ".substring(flags, flags + 1) : "012345".substring(flags - 26, flags - 26 + 1);
        }

        return salesforceId + suffix;
    }

    public static String toFifteenCharId(@NonNull String salesforceId) {

        if (salesforceId.length() == 15) {
            return salesforceId;
        } else if (salesforceId.length() != 18) {
            throw new IllegalArgumentException("salesforceId must be 18 characters in length to be converted to 15 characters.");
        }

        // Drops the last three characters without checking that they match the first fifteen.
        return salesforceId.substring(0, 15);
    }
}
