/*
 * Gets an AES key from the Android Keystore under a given alias. The constructor first looks for
 * an existing key entry with that alias and generates a new key only when none is found, so
 * building the class again with the same alias reuses the same key. Generated keys are limited to
 * GCM with no padding and can both encrypt and decrypt. Their material stays inside the Keystore.
 */
package co.zalnenix.sdk;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Enumeration;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class SecretKeyManager {

    public final String alias;
    /**
     * Not final, but set only in the constructor, which uses the loaded key or else a newly
     * created one.
     */
    public SecretKey secretKey;

    public SecretKeyManager(String alias) throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableEntryException, CertificateException {

        this.alias = alias;
        this.secretKey = loadKey();

        if (secretKey == null) {
            secretKey = createKey();
        }

    }

    public final SecretKey createKey() throws InvalidAlgorithmParameterException,
            NoSuchAlgorithmException, NoSuchProviderException {

        SecretKey key;

        // The AndroidKeyStore provider both creates the key and stores it under alias when
        // generateKey runs.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(
                new KeyGenParameterSpec.Builder(
                        alias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes("GCM")
                        .setEncryptionPaddings("NoPadding")
                        .build());

        key = keyGenerator.generateKey();

        return key;

    }

    public final SecretKey loadKey() throws IOException,
            KeyStoreException, NoSuchAlgorithmException,
            UnrecoverableEntryException, CertificateException {

        SecretKey key = null;

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // An AndroidKeyStore must be loaded before use; load takes null because it reads no stream
        // and needs no password.
        keyStore.load(null);

        Enumeration<String> aliases = keyStore.aliases();
        while (aliases.hasMoreElements()) {

            String alias = aliases.nextElement();

            // The loop variable shadows the field, so this.alias is the name searched for; an
            // entry under that name that is not a key entry is skipped.
            if (keyStore.isKeyEntry(alias) && alias.equals(this.alias)) {

                keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);

                // Keystore entries are read with no protection parameter; the cast throws if the
                // entry under this alias is not a secret key.
                KeyStore.SecretKeyEntry entry = (KeyStore.SecretKeyEntry) keyStore.getEntry(this.alias, null);
                key = entry.getSecretKey();
                break;

            }

        }

        // Null when no matching key entry exists, which the constructor takes as the cue to create
        // one.
        return key;

    }

}
