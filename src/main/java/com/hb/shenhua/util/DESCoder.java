/*
 * Encrypts and decrypts text exchanged with the server. encrypt turns UTF-8 text into Base64
 * cipher text and decrypt reverses it. Both use a Cipher that getCipher builds fresh for each
 * call, so no cipher state is shared between calls or threads.
 */
package com.hb.shenhua.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES加解密, shared with the server: DES/CBC/PKCS5Padding, the 8-byte KEY also serving as IV,
 * UTF-8 text, standard Base64 (android.util.Base64, NO_WRAP).
 */
public class DESCoder {

	/** 与服务端约定的密钥 */
	private static final String KEY = "lzy@2017";

	public static String encrypt(String data) throws Exception {
		byte[] bytes = getCipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes("UTF-8"));
		return Base64.encodeToString(bytes, Base64.NO_WRAP);
	}

	public static String decrypt(String data) throws Exception {
		byte[] bytes = getCipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.NO_WRAP));
		return new String(bytes, "UTF-8");
	}

	private static Cipher getCipher(int mode) throws Exception {
		// DES needs exactly 8 key bytes, and the same 8 bytes are the CBC IV. decrypt throws on
		// text that is not valid Base64 or has bad padding.
		byte[] key = KEY.getBytes("UTF-8");
		Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(key, "DES"), new IvParameterSpec(key));
		return cipher;
	}
}
