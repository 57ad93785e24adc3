package com.evratia.tos.core.admin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import com.evratia.tos.core.util.OpusKeyGen;

public class OpusAdmin
{
	/**
	 * Static, so the flag is shared by the whole JVM; once set true it is never reset here.
	 */
	private static boolean isOpusAdmin = false;
	
	/**
	 * Check the password in case of opusAdmin
	 * If password is OK, isOpusAdmin is "true" and set in this class
	 * @param inputKey the entered password
	 * @param adminKey the encoded admin password
	 * @return whether the admin flag is set
	 */
	public static boolean loginOpusAdmin(String inputKey, String adminKey)
	{
		// The input is encoded the same way as the stored admin key so the two can be compared.
		String encodedKey = OpusKeyGen.encode(inputKey);
		// A null adminKey never grants admin. MessageDigest.isEqual compares in time independent
		// of where the bytes first differ.
		if( adminKey != null && MessageDigest.isEqual(encodedKey.getBytes(StandardCharsets.UTF_8), adminKey.getBytes(StandardCharsets.UTF_8)))
			isOpusAdmin = true;
		// A failed attempt leaves an earlier successful login in place, so this can still return
		// true.
		return isOpusAdmin;
	}
	
	/**
	 * check if the OPUS admin login has succeeded.
	 * @return whether the admin flag is set
	 */
	public static boolean isOpusAdmin()
	{
		return isOpusAdmin;
	}
}
