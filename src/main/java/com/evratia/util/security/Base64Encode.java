/*
 * Instance wrapper that turns bytes into a Base64 string through Base64.encode.
 */
package com.evratia.util.security;

public class Base64Encode {

	public String encode(byte[] b) {
		return Base64.encode(b);
	}
	
	
}
