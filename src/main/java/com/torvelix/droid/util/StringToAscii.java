/*
 * Turns a hex string into text by reading two hex digits at a time as one char code.
 */
package com.torvelix.droid.util;

public class StringToAscii {

    public static String convertHexToString(String hex) {

        // For example, the pair "4f" parses to 79. With an odd length the last digit is dropped,
        // and a pair that is not hex throws NumberFormatException.
        StringBuilder sb = new StringBuilder();
        StringBuilder temp = new StringBuilder();

        //49204c6f7665204a617661 split into two characters 49, 20, 4c...
        for (int i = 0; i < hex.length() - 1; i += 2) {

            //grab the hex in pairs
            String output = hex.substring(i, (i + 2));
            //convert hex to decimal
            int decimal = Integer.parseInt(output, 16);
            //convert the decimal to character
            sb.append((char) decimal);

            temp.append(decimal);
        }

        return sb.toString();
    }
}
