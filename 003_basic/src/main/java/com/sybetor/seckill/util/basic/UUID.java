/*
 * Builds an uppercase hex ID string of at least 30 characters from the nanosecond clock and the
 * wall-clock milliseconds, padded with random digits when those two are not long enough.
 */
package com.sybetor.seckill.util.basic;

import java.util.Date;

/** 
 * <h2>UUID生成工具类</h2>
 * */
public class UUID {

	/**
	 *  <b>获取UUID</b><p>
	 *  
	 *  return 字符串
	 */
	@Deprecated
	public final static String getUUID() {
		
		return getUUID(0);
	}

	
	/**
	 *  <b>获取UUID</b><p>
	 *    
	 *  return 字符串
	 */
	@Deprecated
	public final static String getUUID(int strlen) {
		
		if (strlen < 30) strlen = 30;					// 至少返回 30 个字符串
		int UUID1Length;
		StringBuffer UUID1 = new StringBuffer();
		String random;
		
		UUID1.append(Long.toHexString(System.nanoTime()));	// 取 nanoTime 的 hex 值
		UUID1.append(Long.toHexString(new Date().getTime()));
		
		UUID1Length = UUID1.length();
		// Each pass appends the hex of the random fraction's digits. A draw whose digits do not
		// parse as a long is skipped, and the loop draws again until the string is long enough.
		while (UUID1Length < strlen) {		
			random = String.valueOf(Math.random());
			try {UUID1.append(Long.toHexString(Long.parseLong(random.substring(2))));
			} catch(NumberFormatException nfe) {}
			
			UUID1Length = UUID1.length();
		}
		return UUID1.substring(0, strlen).toUpperCase();
	}
	
	
	public static void main(String[] args) {
		
		System.out.println(getUUID());
	}
}
