/*
 * Checks that hex encoding works in both letter cases, including the leading zeros for bytes below
 * 0x10. It also checks that null data raises NullPointerException with a fixed message.
 */
package com.k15t.java.encode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class EncodeUtilTest
{
    /**
     * 0x00 and 0x0F must keep their leading zero, giving "00" and "0F", and 0xFF is the top byte
     * value.
     */
    private static final byte[] DATA = { 0x00, 0x0F, 0x10, (byte) 0xAB, (byte) 0xFF };

    @Test
    public void encodesUpperAndLowerCaseHex()
    {
        assertEquals("000F10ABFF", EncodeUtil.encodeUppercaseHex(DATA));
        assertEquals("000f10abff", EncodeUtil.encodeLowercaseHex(DATA));
    }

    @Test
    public void rejectsNullData()
    {
        try
        {
            EncodeUtil.encodeHex(null, true);
            fail("null data must be rejected");
        }
        catch (NullPointerException e)
        {
            assertEquals("The data must not be null.", e.getMessage());
        }
    }
}
