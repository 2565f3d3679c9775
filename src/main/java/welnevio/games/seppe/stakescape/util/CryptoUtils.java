/*
 * Encrypts or decrypts a whole file with AES. Both public entry points go through one routine,
 * which reads the input fully into memory, runs a single doFinal pass and writes the result to the
 * output file.
 */
package welnevio.games.seppe.stakescape.util;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES file encryption with a 16 character key. Errors are only printed; out is written only when
 * the whole of in was read and transformed.
 */
public class CryptoUtils {

    private static final String ALGORITHM = "AES";
    /**
     * ECB with PKCS5 padding needs no IV, so decryption needs only the same key; encryption pads
     * the output up to a multiple of 16 bytes.
     */
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static void encrypt(String key, File in, File out) {
        doCrypto(Cipher.ENCRYPT_MODE, key, in, out);
    }

    public static void decrypt(String key, File in, File out) {
        doCrypto(Cipher.DECRYPT_MODE, key, in, out);
    }

    private static void doCrypto(int cipherMode, String key, File in, File out) {
        // An unreadable input returns at once, without creating or changing out.
        if (!in.canRead()) {
            return;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The AES key size comes from the UTF-8 byte count, not the character count, and a
            // count other than 16, 24 or 32 makes init throw into the catch.
            cipher.init(cipherMode, new SecretKeySpec(key.getBytes("UTF-8"), ALGORITHM));
            // The buffer is sized to the whole file, so readFully either fills it completely or
            // throws.
            byte[] inputBytes = new byte[(int) in.length()];
            DataInputStream inputStream = new DataInputStream(new FileInputStream(in));
            inputStream.readFully(inputBytes);
            inputStream.close();
            byte[] outputBytes = cipher.doFinal(inputBytes);

            FileOutputStream outputStream = new FileOutputStream(out);
            outputStream.write(outputBytes);
            outputStream.close();
        } catch (IOException | GeneralSecurityException ex) {
            System.out.println("Problemen met encryptie " + ex);
        }
    }
}
