/*
 * Checks that random UUIDs come out as canonical version-4 strings. It also checks that hex ids
 * have two characters per requested byte in the requested case, and that negative byte counts are
 * rejected.
 */
package com.k15t.java.generate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

public class IdGeneratorTest
{
    @Test
    public void makesRandomUuid()
    {
        String uuid = IdGenerator.newRandomUuid();
        // Parsing and printing again returns the same text only if the string is already in
        // canonical lower-case form.
        assertEquals(uuid, UUID.fromString(uuid).toString());
        assertEquals(4, UUID.fromString(uuid).version());
    }

    @Test
    public void makesHexIdsOfTheAskedSizeAndCase()
    {
        // 5 bytes give 10 hex characters, and the second argument chooses upper or lower case.
        assertTrue(IdGenerator.newRandomHexEncodedId(5, true).matches("[0-9A-F]{10}"));
        assertTrue(IdGenerator.newRandomHexEncodedId(5, false).matches("[0-9a-f]{10}"));
        // The fixed-size helpers give lower case: 16 bytes make 32 characters and 32 bytes make
        // 64.
        assertTrue(IdGenerator.newRandom128BitHexEncodedId().matches("[0-9a-f]{32}"));
        assertTrue(IdGenerator.newRandom256BitHexEncodedId().matches("[0-9a-f]{64}"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsNegativeByteCount()
    {
        IdGenerator.newRandomHexEncodedId(-1, false);
    }
}
