package com.sybetor.seckill.util.basic.test;

import java.util.Comparator;
import java.util.Map;

/**
 * Ranks words by their counts in base, highest first; equal counts fall back to the word itself,
 * so no two words are merged.
 */
public class ValueComparator implements Comparator<String> {

    private final Map<String, Integer> base;

    public ValueComparator(Map<String, Integer> base) {
        this.base = base;
    }

    @Override
    public int compare(String a, String b) {
        int byCount = base.get(b).compareTo(base.get(a));
        return byCount != 0 ? byCount : a.compareTo(b);
    }
}
