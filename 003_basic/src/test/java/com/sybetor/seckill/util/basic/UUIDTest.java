/*
 * Checks that UUID.getUUID gives 30 uppercase hex characters by default and that two calls differ.
 * A requested length of 10 still yields 30 characters, while 48 yields 48. Deprecation warnings
 * for the class are suppressed.
 */
package com.sybetor.seckill.util.basic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

@SuppressWarnings("deprecation")
class UUIDTest {

    @Test
    void givesUpperHexOfAtLeastThirtyCharacters() {
        String id = UUID.getUUID();
        assertTrue(id.matches("[0-9A-F]{30}"), id);
        assertEquals(30, UUID.getUUID(10).length());
        assertEquals(48, UUID.getUUID(48).length());
        assertNotEquals(id, UUID.getUUID());
    }
}
