package com.hb.shenhua.util;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES加解密, shared with the server: DES/CBC/PKCS5Padding, the 8-byte KEY also serving as IV,
 * UTF-8 text, standard Base64 (java.util.Base64, without line breaks).
 */
public class DESCoder {

	/** 与服务端约定的密钥 */
	private static final String KEY = "lzy@2017";

	public static String encrypt(String data) throws Exception {
		byte[] bytes = getCipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes("UTF-8"));
		return Base64.getEncoder().encodeToString(bytes);
	}

	public static String decrypt(String data) throws Exception {
		byte[] bytes = getCipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(data));
		return new String(bytes, "UTF-8");
	}

	private static Cipher getCipher(int mode) throws Exception {
		byte[] key = KEY.getBytes("UTF-8");
		Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(key, "DES"), new IvParameterSpec(key));
		return cipher;
	}
}
