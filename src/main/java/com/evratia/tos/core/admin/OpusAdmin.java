package com.evratia.tos.core.admin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import com.evratia.tos.core.util.OpusKeyGen;

public class OpusAdmin
{
	/**
	 * Static, so the flag is shared by the whole JVM; each login attempt sets it to that attempt's result.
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
		isOpusAdmin = adminKey != null && MessageDigest.isEqual(encodedKey.getBytes(StandardCharsets.UTF_8), adminKey.getBytes(StandardCharsets.UTF_8));
		// A failed attempt clears an earlier successful login, so this returns false.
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
