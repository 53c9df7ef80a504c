/*
 * Checks the hash ring router. A key lands on one of the configured table names, and a freshly
 * built ring sends it to the same table. A ring with a single table takes every key, including one
 * whose hashes fall past the last ring point.
 */
package com.sybetor.seckill.util.basic.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ConsistentHashingWithVirtualNodeTest {

    @Test
    void routesAKeyToOneOfItsTablesTheSameWayEachTime() {
        // tableNames is the class's static list of tables.
        ConsistentHashingWithVirtualNode node = new ConsistentHashingWithVirtualNode(ConsistentHashingWithVirtualNode.tableNames);
        String table = node.getServer("865630038124275");
        assertTrue(ConsistentHashingWithVirtualNode.tableNames.contains(table), table);
        // A separately built instance gives the same table, so routing depends only on the key and
        // the table list, not on per-instance state or randomness.
        assertEquals(table, new ConsistentHashingWithVirtualNode(ConsistentHashingWithVirtualNode.tableNames).getServer("865630038124275"));
    }

    @Test
    void aSingleTableTakesEveryKey() {
        ConsistentHashingWithVirtualNode node = new ConsistentHashingWithVirtualNode(Arrays.asList("only_table"));
        for (int i = 0; i < 50; i++) {
            assertEquals("only_table", node.getServer("imei" + i));
        }
        // imei1034 hashes above every ring point, and so does its second hash: it wraps to the first.
        assertEquals("only_table", node.getServer("imei1034"));
    }
}
