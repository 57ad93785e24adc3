/*
 * Encrypts UTF-8 text with DES/ECB/PKCS5Padding and returns the result Base64 encoded, the exact
 * reverse of DecDESKey.decrypt. The key comes from a serialized key file or from a Key object.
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

public class EncDESKey{
	private Key _key;
	private static Provider provider;

	public EncDESKey(String keyFileName) throws IOException, ClassNotFoundException {
		// Expects a file written by CreateDESKey that holds one serialized Key.
		ObjectInputStream in = new ObjectInputStream(new FileInputStream(keyFileName));
		_key = (Key) in.readObject();
		in.close();
	}

	public EncDESKey(Key key) {
		_key = key;
	}

	public String encrypt(String normalText) throws CipherException {
		Cipher cipher = null;
		byte[] inByte = null;			
		byte[] outByte = null;
		
		try {
			cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, _key);
		} catch (Exception e) {
			throw new CipherException("EncDESKey:can't cipher key");
		}
		try {
			inByte = normalText.getBytes("UTF8");
			// PKCS5 padding fills out to whole 8-byte blocks before Base64 encoding: 5 input bytes
			// give 8 bytes, and 8 input bytes give 16.
			outByte = cipher.doFinal(inByte);
		} catch (Exception e) {
			throw new CipherException("EncDESKey:unsupport encoding");
		}
		Base64Encode encoder = new Base64Encode();
		String result = encoder.encode(outByte);
		return result;
	}

	public static void main(String[] args) throws Exception {
		
		if (args.length < 1) {
			System.exit(0);
		} else {
			// A provider is registered only if one is set; otherwise the default provider serves
			// DES.
			if (provider != null) {
				Security.addProvider(provider);
			}

			EncDESKey ek = new EncDESKey("secDes.key");

			ek.encrypt(args[0]);

		}
	}
}
