/*
 * Instance wrapper that turns a Base64 string into bytes through Base64.decode.
 */
package com.evratia.util.security;

public class Base64Decode {

	public byte[] decodeBuffer(String s){
		
		return Base64.decode(s);
	}
	
}
