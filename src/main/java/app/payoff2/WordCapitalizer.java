/*
 * Uppercases the first character of each space-separated word and leaves the rest of the word
 * unchanged.
 */
package app.payoff2;

public class WordCapitalizer {


    public static String capitalizeWords(String originalString) {
        // A null argument throws NullPointerException here.
        if (originalString.isEmpty()) {
            return "";
        }
        // For example, " mcDONALD  car" becomes "McDONALD Car ": empty pieces are dropped, and a
        // space is added after every word, including the last one.
        String capitalizedWord = "";
        String restOfWord = "";
        String[] splitStr = originalString.split(" ");
        StringBuilder capitalizedString = new StringBuilder();

        for (String word: splitStr) {
            // An empty word, from a leading or doubled space, is skipped.
            if (word.isEmpty()) {
                continue;
            }
            capitalizedWord = word.substring(0,1).toUpperCase();
            restOfWord = word.substring(1);
            capitalizedString.append(capitalizedWord+ restOfWord +" ");
        }
        return capitalizedString.toString();
    }
}
