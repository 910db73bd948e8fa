/*
 * Sets the app's default Realm configuration: an encrypted file whose name is built from the app
 * code plus the given realm name, with a schema version and a migration. The encryption key is 64
 * random bytes, made once and stored as hex text in the app's string storage under "mxx". Later
 * calls decode that stored text back to the same bytes.
 */
package com.aldatix.shared.utils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.security.SecureRandom;

public class RealmConfigHelper {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Writes each byte as two uppercase hex digits, high half first; the byte 0xA5 (int value 165)
     * becomes "A5".
     */
    private static String toHexString(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a negative byte into 0 to 255 before the shifts, so both
            // indexes stay within 0 to 15.
            int v = bytes[i] & 0xFF;
            hexChars[i * 2] = HEX_DIGITS[v >>> 4];
            hexChars[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static void initRealm(String realmName) {
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name(AppUtils.getAppCode() + realmName + "v1_7.realm") // realm file name
                .encryptionKey(getOrCreateEncryptionKey())                        // needed to encrypt realm!, must be 64 bytes long
                .schemaVersion(39L)                      // realm db version
                .migration(new SchemaMigration())
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .build());                       // builds the configuration
    }

    /**
     * "null" as text is the marker for no stored key. In that case a fresh random key is made and
     * saved. Otherwise the saved hex is decoded, so the same key returns on every call.
     */
    public static byte[] getOrCreateEncryptionKey() {
        byte[] key = new byte[64];

        String storedKey = AppUtils.getString("mxx", "null");
        if (!storedKey.equals("null")) {
            key = hexToBytes(storedKey);
        } else {
            SecureRandom rng = new SecureRandom();
            rng.nextBytes(key);
            AppUtils.putString("mxx", toHexString(key));
        }

        return key;
    }

    private static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair of characters is parsed in base 16 and cast to a byte; "A5" gives 165,
            // stored as -91. An odd last character is ignored because the length is halved.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }


}
