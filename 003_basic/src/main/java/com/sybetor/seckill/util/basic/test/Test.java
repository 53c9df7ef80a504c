/*
 * Counts how often each word occurs in a fixed list of channel names, then prints the counts
 * through a TreeMap ordered by a ValueComparator. The comparator receives the same HashMap before
 * it is filled, and the counts are copied into the TreeMap only after counting ends.
 */
package com.sybetor.seckill.util.basic.test;

import java.util.HashMap;
import java.util.TreeMap;

public class Test {
    public static void main(String[] args) {
        HashMap<String, Integer> result = new HashMap<String, Integer>();
        ValueComparator valueComparator = new ValueComparator(result);
        // A TreeMap keeps one entry per key the comparator judges equal, so any two words it
        // compares as 0 collapse into one.
        TreeMap<String, Integer> sorted_map = new TreeMap<String, Integer>(valueComparator);
        String words = "头条，热点，娱乐，奇趣，健康，美食，家居，推荐，热文，" +
                "视频，小视频，美食，情感，推荐，" +
                "视频，热点，小说，好货，娱乐，推荐，" +
                "热点，视频，广东，娱乐，东方号，推荐，" +
                "养生，社会，综艺，美食，健康，推荐，" +
                "社会，国内，国际，娱乐，科技，军事，推荐，" +
                "社会，情感，小说，热点，美食，娱乐，推荐，" +
                "实时，养生，社会，情感，娱乐，励志，搞笑，推荐，" +
                "社会，国内，国际，健康，科技，看点，美食，体育，时尚，娱乐，" +
                "旅游，推荐，娱乐，科技，汽车，财经，推荐，娱乐，搞笑，体育，" +
                "美食，健康，社会，时政，娱乐，财经，体育，健康，美女，科技，" +
                "房产，热点，情感，娱乐，健康，生活，推荐，高价，" +
                "养生，教育，美食，社会，娱乐";

        // Splits on the full-width comma, so "头条，热点" gives two words; no comma ends the string, so
        // no empty word appears.
        String[] strings = words.split("，");

        for (String word : strings) {
            // The first sighting stores 1 and each later one adds 1, so a word seen three times
            // ends at 3.
            if (result.get(word) == null) {
                result.put(word, 1);
            } else {
                result.put(word, result.get(word) + 1);
            }
        }

        sorted_map.putAll(result);

        System.out.println("results: " + sorted_map);
    }
}
