package com.k15t.java.generate;

import com.k15t.java.encode.EncodeUtil;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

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
            byte[] buffer = new byte[numBytes];
            ThreadLocalRandom.current().nextBytes(buffer);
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
