/*
 * Checks that createIvBytes returns one 16-byte block, the AES block size. Two calls with the same
 * cipher and seed must give different bytes.
 */
package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import javax.crypto.Cipher;

import org.junit.Test;

/** Initialisation vectors for a block cipher. */
public class PayResultUtilsTest {
    @Test
    public void eachIvIsABlockOfFreshRandomBytes() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] first = PayResultUtils.createIvBytes(cipher, "seed");
        byte[] second = PayResultUtils.createIvBytes(cipher, "seed");
        assertEquals(16, first.length);
        // Equal inputs giving different outputs shows that the bytes do not come from the seed
        // alone.
        assertFalse(Arrays.equals(first, second));
        assertFalse(Arrays.equals(new byte[16], first));
    }
}
