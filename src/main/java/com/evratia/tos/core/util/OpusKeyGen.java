/*
 * Takes a key's UTF-8 bytes through SHA-256 and returns the 32-byte digest as 64 lowercase hex
 * characters. The result can be compared with another encoded key, but it cannot be turned back
 * into the key.
 */
package com.evratia.tos.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Encodes a key one way (SHA-256, hex), as the stored admin key is kept encoded.
 */
public class OpusKeyGen {

	public static String encode(String key) {
		try {
			// String.valueOf turns a null key into the text "null", so a null key gets a digest
			// instead of throwing.
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Each digest byte becomes two hex digits. Negative bytes print as their unsigned
				// value, so -1 gives "ff" and 10 gives "0a".
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide SHA-256, so this branch is not expected to run.
			// Rethrowing it unchecked spares callers a checked exception.
			throw new IllegalStateException(e);
		}
	}
}
