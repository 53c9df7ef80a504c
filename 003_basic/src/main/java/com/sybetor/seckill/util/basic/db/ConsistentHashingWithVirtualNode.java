/*
 * Maps a key, such as a device number, to one of a set of names by consistent hashing. The
 * constructor places ten virtual nodes per name on a hash-sorted ring. getServer hashes the key,
 * takes the first virtual node at or after that hash, and strips the virtual suffix to return the
 * real name. Virtual nodes whose hashes collide keep only the one put last.
 */
package com.sybetor.seckill.util.basic.db;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * <h2>带虚拟节点的一致性哈希</h2>
 */
public class ConsistentHashingWithVirtualNode {

	private List<String> realNodes = new LinkedList<String>();
	private SortedMap<Integer, String> virtualNodes = new TreeMap<Integer, String>();
	/**
	 * The number of ring positions per name, so the 30 sample names give up to 300 entries.
	 */
	private final int VIRTUAL_NODES = 10;
	
	
	public ConsistentHashingWithVirtualNode(Collection<String> tableNames) {

		for (String string : tableNames) realNodes.add(string);
		for (String str : realNodes) {
			for (int i = 0; i < VIRTUAL_NODES; i++) {
				/* -----------------------------------------------------
				 * 让虚拟节点均衡的分布在哈希环上,
				 * 在虚拟节点的命名上加上"&&",以此来判断此时的物理主机名 
				 * --------------------------------------------------- */
				String virtualNodeName = str + "&&VN" + String.valueOf(i);
				int hash = getHash(virtualNodeName);
				virtualNodes.put(hash, virtualNodeName);
			}
		}
	}

	// 使用FNV哈希算法计算服务器的Hash值
	private int getHash(String str) {

		final int p = 16777619;
		// Uses the FNV offset basis and prime. Each char is xored in and then multiplied with
		// wrapping int overflow, and the shift steps below mix the bits further.
		int hash = (int) 2166136261L;

		for (int i = 0; i < str.length(); i++)
			hash = (hash ^ str.charAt(i)) * p;

		hash += hash << 13;
		hash ^= hash >> 7;
		hash += hash << 3;
		hash ^= hash >> 17;
		hash += hash << 5;

		// 如果算出来的值为负数则取其绝对值
		if (hash < 0) hash = Math.abs(hash);
		return hash;
	}

	// 得到应当路由到的结点
	public String getServer(String node) {

		int hash = getHash(node);
		// 得到大于等于该Hash值的子映射, 然后从中取第一个键值
		// 即离当前哈希最近的大于它的一个值的虚拟节点(顺时针距离最近的)
		SortedMap<Integer, String> subMap = virtualNodes.tailMap(hash);
		Iterator<Integer> it = subMap.keySet().iterator();
		
		Integer i = 0;
		try { 
			// When no ring key is at least hash, the tail map is empty and next() throws. The key
			// is then rehashed from its decimal hash string; if that also falls past the last
			// entry, the lookup wraps to the ring's first entry. With no names at all, the second
			// next() throws too.
			i = it.next();	// 没有大于当前哈希的虚拟节点时会抛出异常
		} catch(Exception e) {

			// 如果没有大于当前哈希的虚拟节点则使用哈希两次再寻找(极其极少情况)
			hash = getHash(getHash(node) + "");
			subMap = virtualNodes.tailMap(hash);
			// 仍然没有则回到环上的第一个虚拟节点
			if (subMap.isEmpty()) subMap = virtualNodes;
			it = subMap.keySet().iterator();
			i = it.next();
		}
		
		// 这里取到的值就是虚拟节点的名称字符串
		String virtualNode = subMap.get(i);
		// 这里对字符串进行了处理,去除了最后的虚拟节点的号码;
		return virtualNode.substring(0, virtualNode.indexOf("&&"));
	}

	public static void main(String[] args) {

		ConsistentHashingWithVirtualNode node = new ConsistentHashingWithVirtualNode(tableNames);
		String imei = "865630038124275";
        
		System.out.println(node.getHash(imei));
		System.out.println(node.getServer(imei));
    }
    
	/**
	 * The thirty sample table names that main builds its ring from.
	 */
	public static Collection<String> tableNames = new HashSet<String>();	
	static {
		tableNames.add("htt_tracenew_his_0");
		tableNames.add("htt_tracenew_his_1");
		tableNames.add("htt_tracenew_his_2");
		tableNames.add("htt_tracenew_his_3");
		tableNames.add("htt_tracenew_his_4");
		tableNames.add("htt_tracenew_his_5");
		tableNames.add("htt_tracenew_his_6");
		tableNames.add("htt_tracenew_his_7");
		tableNames.add("htt_tracenew_his_8");
		tableNames.add("htt_tracenew_his_9");
		tableNames.add("htt_tracenew_his_10");
		tableNames.add("htt_tracenew_his_11");
		tableNames.add("htt_tracenew_his_12");
		tableNames.add("htt_tracenew_his_13");
		tableNames.add("htt_tracenew_his_14");
		tableNames.add("htt_tracenew_his_15");
		tableNames.add("htt_tracenew_his_16");
		tableNames.add("htt_tracenew_his_17");
		tableNames.add("htt_tracenew_his_18");
		tableNames.add("htt_tracenew_his_19");
		tableNames.add("htt_tracenew_his_20");
		tableNames.add("htt_tracenew_his_21");
		tableNames.add("htt_tracenew_his_22");
		tableNames.add("htt_tracenew_his_23");
		tableNames.add("htt_tracenew_his_24");
		tableNames.add("htt_tracenew_his_25");
		tableNames.add("htt_tracenew_his_26");
		tableNames.add("htt_tracenew_his_27");
		tableNames.add("htt_tracenew_his_28");
		tableNames.add("htt_tracenew_his_29");
	}
}
