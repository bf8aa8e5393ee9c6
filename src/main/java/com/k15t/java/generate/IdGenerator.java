/*
 * Produces random identifiers, either as a UUID string or as SecureRandom bytes rendered as hex by
 * EncodeUtil.encodeHex.
 */
package com.k15t.java.generate;

import com.k15t.java.encode.EncodeUtil;

import java.security.SecureRandom;
import java.util.UUID;

public class IdGenerator
{
    public static String newRandomUuid()
    {
        return UUID.randomUUID().toString();
    }

    public static String newRandomHexEncodedId(int numBytes, boolean uppercase)
    {
        if (numBytes < 0)
        {
            throw new IllegalArgumentException("The number of bytes cannot be negative.");
        }
        else
        {
            // The result has two hex digits per byte, so 16 bytes (128 bits) give 32 lowercase
            // characters and 32 bytes give 64.
            byte[] buffer = new byte[numBytes];
            new SecureRandom().nextBytes(buffer);
            return EncodeUtil.encodeHex(buffer, uppercase);
        }
    }

    public static String newRandom128BitHexEncodedId()
    {
        return newRandomHexEncodedId(16, false);
    }

    public static String newRandom256BitHexEncodedId()
    {
        return newRandomHexEncodedId(32, false);
    }
}
