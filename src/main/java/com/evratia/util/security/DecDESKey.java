/*
 * Decrypts Base64 text produced by EncDESKey, using a DES key that is either read from a
 * serialized key file or passed in. decrypt runs Base64 decoding, DES decryption and UTF-8
 * decoding in turn, and each stage's failure maps to its own CipherException message.
 */
package com.evratia.util.security;

import com.evratia.util.exception.CipherException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.security.Key;
import java.security.Provider;
import java.security.Security;

import javax.crypto.Cipher;

// the DES Key Decryption Class.
public class DecDESKey{

	private Key _key;

	private static Provider provider;

	/**
	 * Loads the DES Key saved in the given file.
	 */
	public DecDESKey(String keyFileName) throws IOException, ClassNotFoundException {

		// The file must hold a serialized Key object, as CreateDESKey writes it; any other object
		// type fails the cast with ClassCastException.
		ObjectInputStream in = new ObjectInputStream(new FileInputStream(keyFileName));
		_key = (Key) in.readObject();
		in.close();
	}

	/**
	 * Uses the given DES Key object (java.security.Key).
	 * 
	 * @param key
	 *            objectKey(java.security.Key)
	 */
	public DecDESKey(Key key) {
		_key = key;
	}

	/**
	 * Function that is the DES Key decryption.
	 * 
	 * @param encText
	 *            Base64 encoded encrypted string.
	 * @return decrypted string value.
	 */
	public String decrypt(String encText) throws CipherException {
		Cipher cipher = null;
		byte[] inByte = null;
		byte[] outByte = null;
		String result = "";

		try {
			// The mode and padding must match EncDESKey; otherwise doFinal fails on the padding or
			// yields the wrong bytes.
			cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, _key);
		} catch (Exception e) {
			throw new CipherException("DecDESKey:cihper init error");
		}

		try {
			Base64Decode decoder = new Base64Decode();
			// A bad Base64 string, a wrong key and corrupted padding all end up in the same
			// exception here, and the original cause is not kept.
			inByte = decoder.decodeBuffer(encText);		
			outByte = cipher.doFinal(inByte);
		} catch (Exception e) {
			throw new CipherException("DecDESKey:can't decoding");
		}

		try {
			result = new String(outByte, "UTF8");
		} catch (Exception e) {
			throw new CipherException("DecDESKey:unsupport encoding");
		}

		return result;
	}

	/**
	 * DES Key is a decrypt.
	 * 
	 * @param args
	 *            Directly input the Target string.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length < 1) {

			throw new CipherException("usage : java DecDESKey enc_passwdID");

		} else {
			Security.addProvider(provider);

			DecDESKey ddk = new DecDESKey("secDes.key");
			ddk.decrypt(args[0]);

		}
	}
}
