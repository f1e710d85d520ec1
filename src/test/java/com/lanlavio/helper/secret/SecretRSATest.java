/*
 * Robolectric test that encrypting a share payload with the key pair and decrypting it gives back
 * the same text.
 */
package com.lanlavio.helper.secret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.lanlavio.helper.app.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class SecretRSATest {

    @Test
    public void shareLinkPayloadSurvivesTheRoundTrip() throws Exception {
        SecretRSA rsa = new SecretRSA("rsa_public_key.pem", "pkcs8_rsa_private_key.pem");
        // longer than one RSA block, like the QR and clipboard payloads
        String payload = "{\"type\":\"1\",\"scene\":\"1\",\"from\":\"goods\",\"cid\":\"88\",\"distribution_id\":\"12\","
                + "\"avatar\":\"https://mall.example/a.png\",\"nickname\":\"小明\",\"id\":\"7\"}";
        // Encrypting with the public key file named first in the constructor.
        String cipher = rsa.encrypt(payload);
        // A ciphertext equal to the input would mean the payload was passed through unencrypted.
        assertNotEquals(payload, cipher);
        assertEquals(payload, rsa.decrypt(cipher));
    }
}
