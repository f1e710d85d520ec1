/*
 * Each call reads its key file from assets, strips the PEM markers and whitespace, decodes the
 * Base64 body to DER and builds the key with KeyFactory. Data is cut into blocks sized from the
 * key's modulus, each block goes through its own doFinal, and the outputs are joined.
 */
package com.lanlavio.helper.secret;

import android.util.Base64;

import com.lanlavio.helper.app.AppApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA (PKCS#1 v1.5 padding) with the two PEM key files in assets: encrypt with the public key
 * (X.509), decrypt with the private key (PKCS#8). Text longer than one block is done block by
 * block; ciphertext travels as Base64.
 */
public class SecretRSA {

    private static final String CIPHER = "RSA/ECB/PKCS1Padding";

    private final String publicKeyAsset;
    private final String privateKeyAsset;

    public SecretRSA(String publicKeyAsset, String privateKeyAsset) {
        this.publicKeyAsset = publicKeyAsset;
        this.privateKeyAsset = privateKeyAsset;
    }

    public String encrypt(String plain) throws Exception {
        Key key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(pem(publicKeyAsset)));
        // PKCS#1 v1.5 padding takes 11 bytes, so a plaintext block is the modulus size minus 11.
        // With a 2048-bit key that is 256 - 11 = 245 bytes, so 500 UTF-8 bytes become blocks of
        // 245, 245 and 10, encrypting to 768 bytes.
        int block = ((RSAKey) key).getModulus().bitLength() / 8 - 11;
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, key, plain.getBytes("UTF-8"), block), Base64.NO_WRAP);
    }

    public String decrypt(String base64Cipher) throws Exception {
        Key key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(pem(privateKeyAsset)));
        // Every ciphertext block is exactly the modulus size, so decryption steps in whole blocks;
        // 768 bytes with a 2048-bit key are three 256-byte blocks.
        int block = ((RSAKey) key).getModulus().bitLength() / 8;
        return new String(run(Cipher.DECRYPT_MODE, key, Base64.decode(base64Cipher, Base64.DEFAULT), block), "UTF-8");
    }

    private static byte[] run(int mode, Key key, byte[] data, int block) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // One Cipher serves every block because doFinal resets it. Empty input skips the loop and
        // yields an empty array.
        for (int i = 0; i < data.length; i += block) {
            out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
        }
        return out.toByteArray();
    }

    /** The DER bytes of a PEM asset. */
    private static byte[] pem(String asset) throws Exception {
        try (InputStream in = AppApplication.INSTANCE.getAssets().open(asset)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Removes marker lines such as the BEGIN and END headers and all whitespace, leaving
            // only the Base64 body.
            String text = out.toString("UTF-8").replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            return Base64.decode(text, Base64.DEFAULT);
        }
    }
}
