/*
 * Converts byte arrays to hexadecimal text: the two convenience methods only choose an alphabet
 * and delegate to encodeHex, which writes two characters per byte.
 */
package com.k15t.java.encode;

import java.util.Objects;

public class EncodeUtil
{
    private static final char[] UPPERCASE_HEX_ALPHABET = "0123456789ABCDEF".toCharArray();

    private static final char[] LOWERCASE_HEX_ALPHABET = "0123456789abcdef".toCharArray();

    public static String encodeUppercaseHex(byte[] data)
    {
        return encodeHex(data, true);
    }

    public static String encodeLowercaseHex(byte[] data)
    {
        return encodeHex(data, false);
    }

    public static String encodeHex(byte[] data, boolean uppercase)
    {
        Objects.requireNonNull(data, "The data must not be null.");
        char[] alphabet = uppercase ? UPPERCASE_HEX_ALPHABET : LOWERCASE_HEX_ALPHABET;
        char[] encodedData = new char[data.length * 2];
        for (int i = 0; i < data.length; i++)
        {
            // Masking with 0xFF turns the signed byte into 0..255, so a byte of -1 becomes 255 and
            // encodes as "ff" instead of shifting to a negative array index.
            int value = data[i] & 0xFF;
            encodedData[i * 2] = alphabet[value >>> 4];
            encodedData[i * 2 + 1] = alphabet[value & 0x0F];
        }
        return new String(encodedData);
    }
}
