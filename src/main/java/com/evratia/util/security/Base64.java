/*
 * Encodes with java.util.Base64's basic encoder, whose output has no line breaks; decoding uses
 * its MIME decoder, which skips characters outside the alphabet.
 */
package com.evratia.util.security;

/**
 * Base64 encoding of the DES key texts, handed on to java.util.Base64. Decoding accepts text
 * broken into lines.
 */
public class Base64 {

	public static String encode(byte[] b) {
		return java.util.Base64.getEncoder().encodeToString(b);
	}

	public static byte[] decode(String s) {
		return java.util.Base64.getMimeDecoder().decode(s);
	}
}
