/*
 * Stand-in for the Dravaren Edge client library (outside code that can't be had here):
 * makes the client's private key and its connections.
 */
package com.dravaren.edge.client;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.util.Base64;

public class DravarenClient {
    public static DravarenClient create(android.content.Context context) {
        return new DravarenClient();
    }

    /** A new EC P-256 private key as PEM text (PKCS#8). */
    public String createPrivateKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(256);
            byte[] key = generator.generateKeyPair().getPrivate().getEncoded();
            return "-----BEGIN PRIVATE KEY-----\n"
                    + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(key)
                    + "\n-----END PRIVATE KEY-----\n";
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public Connection createConnection() {
        return new Connection();
    }
}
