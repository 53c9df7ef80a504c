/*
 * Captures standard output while the Test class's main runs and checks the ranking it prints.
 * Counts come in descending order, and entries with equal counts stay as separate entries.
 */
package com.sybetor.seckill.util.basic.test;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class TestTest {

    @Test
    void mainPrintsWordsRankedByCountKeepingTies() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            com.sybetor.seckill.util.basic.test.Test.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String printed = buf.toString();
        // Both entries with a count of 7 appear, so a tie does not merge two words into one.
        assertTrue(printed.startsWith("results: {娱乐=12, 推荐=11, 社会=7, 美食=7, 健康=6,"), printed);
        assertTrue(printed.contains("高价=1"), printed);
    }
}
