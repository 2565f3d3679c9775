/*
 * Collects static helpers for the game: random numbers, rounding and number formatting, SHA-256
 * hashing, loot filtering by rarity, and placing one to four target boxes at random spots over an
 * image view. It also saves a Player by writing it to XML with dom4j and encrypting that file
 * through CryptoUtils, and loadFromXml undoes those steps in reverse. Both use the same key string
 * and the same path plus ".encrypted". A separate AES path derives a key once at class load into
 * secretKey and uses it to encrypt and decrypt messages as bytes.
 */
package welnevio.games.seppe.stakescape.util;

import android.content.Context;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.pojo.Player;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.security.spec.KeySpec;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;
import org.xmlpull.v1.XmlPullParserException;

public class Util {

    /**
     * Built once when the class loads. It is null if generateKey could not get the PBKDF2 factory,
     * and it differs on every process start because the salt is random.
     */
    public static final SecretKey secretKey = Util.generateKey();

    public static int randInt(int min, int max){
        Random rand = new Random();
        // Both ends are inclusive: randInt(1, 6) calls nextInt(6), which gives 0..5, and adding 1
        // gives 1..6. If max < min, the bound is not positive and nextInt throws
        // IllegalArgumentException.
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }

    public static double round(double value, int places) {
        // A negative place count returns 0 rather than the value.
        if (places < 0) return 0;

        long factor = (long) Math.pow(10, places);
        // Scales, rounds half up to a whole number, then scales back: round(3.14159, 2) gives
        // 314.159, then 314, then 3.14.
        long tmp = Math.round(value *= factor);
        return (double) tmp / factor;
    }

    public static boolean isAirplaneModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    public static String noDotZero(double value){
        DecimalFormat df = new DecimalFormat();
        df.setDecimalSeparatorAlwaysShown(false);
        // The pattern has no fraction digits, so the value is rounded to a whole number using
        // DecimalFormat's default HALF_EVEN mode: 12.0 gives "12" and 2.5 gives "2".
        df.applyPattern("###");
        return df.format(value);
    }

    public static String hashString(String data) throws NoSuchAlgorithmException {

        StringBuffer result = new StringBuffer();
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // getBytes() uses the platform default charset, so the hash depends on that encoding for
        // non-ASCII input.
        md.update(data.getBytes());
        for(byte byt: md.digest()) {
            // Adding 0x100 forces three hex digits, and substring(1) keeps the last two, which
            // keeps leading zeros: byte 0x0a becomes "10a" and then "0a". The result is 64
            // lowercase hex characters.
            result.append(Integer.toString((byt & 0xff) + 0x100, 16).substring(1));
        }
        return result.toString();
    }

    public static void sleepTime(int sleep){
        try{
            // If the thread is interrupted, the sleep ends early and the exception is only
            // printed, so the caller carries on.
            Thread.sleep(sleep);
        }catch (InterruptedException e){
            e.printStackTrace();
        }
    }

    public static List<Item> getRareLoot(List<Item> lootItems, int rarity){
        List<Item> loot = new ArrayList();
        for(Item i : lootItems){
            // Keeps only exact rarity matches, in input order. The result is a new list, empty if
            // nothing matches.
            if(i.getRarity() == rarity){
                loot.add(i);
            }
        }
        return loot;
    }

    public static int ProbabilityCalculator(int highest, int rarity){
        // Uses integer division: highest 100 and rarity 3 give 33 + 3 = 36. A rarity of 0 throws
        // ArithmeticException.
        return (highest/(rarity)) + (rarity);
    }

    public static void randomHit(RelativeLayout layout, ImageView image) {


        int startX = (int) image.getX();
        int startY = (int) image.getY();

        int imageWidth = image.getWidth();
        int imageHeigth = image.getHeight();

        int rlWidth = layout.getWidth();
        int rlHeigth = layout.getHeight();

        //Generator voor de zoekbox
        Random r = new Random();

        // Keeps the box fully inside the image: with the image at x=100, width 500 and box width
        // 100, nextInt(400) puts the box's left edge in 100..499. The image must be larger than
        // the box in both axes, or nextInt throws.
        int newX = r.nextInt(imageWidth - rlWidth) + startX;
        int newY = r.nextInt(imageHeigth - rlHeigth) + startY;

        layout.setX(newX);
        layout.setY(newY);

    }

    public static void randomHitDoubleHit(RelativeLayout layout1, RelativeLayout layout2, ImageView image) {


        int startX = (int) image.getX();
        int startY = (int) image.getY();

        int imageWidth = image.getWidth();
        int imageHeigth = image.getHeight();

        // Both boxes are sized and bounded using layout1's dimensions only.
        int rlWidth = layout1.getWidth();
        int rlHeigth = layout1.getHeight();

        //Generator voor de zoekbox
        Random r = new Random();

        int newX = r.nextInt(imageWidth - rlWidth) + startX;
        // The first box goes in the top half of the image and the second in the bottom half, so
        // half the image height must exceed the box height.
        int newY = r.nextInt((imageHeigth / 2) - rlHeigth) + startY;
        int newX2 = r.nextInt(imageWidth - rlWidth) + startX;
        int newY2 = r.nextInt((imageHeigth / 2) - rlHeigth) + startY + (imageHeigth / 2);

        layout1.setX(newX);
        layout1.setY(newY);

        // Redraws the second box's left edge while it falls within the first box's horizontal
        // span, newX to newX + rlWidth. The loop ends only when a value outside that span comes
        // up.
        while (newX2 >= newX && newX2 <= newX + rlWidth) {
            newX2 = r.nextInt(imageWidth - rlWidth) + startX;
        }
        while (newY2 >= newY && newY2 <= newY + rlHeigth) {
            newY2 = r.nextInt((imageHeigth / 2) - rlHeigth) + startY + (imageHeigth / 2);
        }
        layout2.setX(newX2);
        layout2.setY(newY2);

    }

    public static void randomHitTripleHit(RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, ImageView image) {


        int startX = (int) image.getX();
        int startY = (int) image.getY();

        int imageWidth = image.getWidth();
        int imageHeigth = image.getHeight();

        int rlWidth = layout1.getWidth();
        int rlHeigth = layout1.getHeight();

        //Generator voor de zoekbox
        Random r = new Random();

        int newX = r.nextInt(imageWidth - rlWidth) + startX;
        int newY = r.nextInt((imageHeigth / 2) - rlHeigth) + startY;
        // Box 2's left edge is drawn from the left half of the image and box 3's from the right
        // half. Both lie in the bottom half, and neither subtracts the box width, so a box can
        // reach past its half.
        int newX2 = r.nextInt(imageWidth / 2) + startX;
        int newY2 = r.nextInt((imageHeigth / 2) - rlHeigth) + startY + (imageHeigth / 2);

        int newX3 = r.nextInt(imageWidth / 2) + startX + (imageWidth / 2);
        int newY3 = r.nextInt((imageHeigth / 2) - rlHeigth) + startY + (imageHeigth / 2);

        layout1.setX(newX);
        layout1.setY(newY);

        // Only box 2 is redrawn away from box 1's horizontal span. Box 3 is placed without
        // checking against the others.
        while (newX2 >= newX && newX2 <= newX + rlWidth) {
            newX2 = r.nextInt(imageWidth / 2) + startX;
        }
        while (newY2 >= newY && newY2 <= newY + rlHeigth) {
            newY2 = r.nextInt((imageHeigth / 2) - rlHeigth) + startY + (imageHeigth / 2);
        }
        layout2.setX(newX2);
        layout2.setY(newY2);

        layout3.setX(newX3);
        layout3.setY(newY3);

    }

    public static void randomHitQuadrupleHit(RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3, RelativeLayout layout4, ImageView image) {


        int startX = (int) image.getX();
        int startY = (int) image.getY();

        int imageWidth = image.getWidth();
        int imageHeigth = image.getHeight();

        int rlWidth = layout1.getWidth();
        int rlHeigth = layout1.getHeight();

        //Generator voor de zoekbox
        Random r = new Random();

        // The four boxes take quadrants: box 1 top-left, box 2 bottom-left, box 3 bottom-right and
        // box 4 top-right. Each left edge is drawn within its half of the width.
        int newX = r.nextInt(imageWidth / 2) + startX;
        int newY = r.nextInt((imageHeigth / 2) - rlHeigth) + startY;
        int newX2 = r.nextInt(imageWidth / 2) + startX;
        int newY2 = r.nextInt((imageHeigth / 2) - rlHeigth) + startY + (imageHeigth / 2);

        int newX3 = r.nextInt(imageWidth / 2) + startX + (imageWidth / 2);
        int newY3 = r.nextInt((imageHeigth / 2) - rlHeigth) + startY + (imageHeigth / 2);

        int newX4 = r.nextInt(imageWidth / 2) + startX + (imageWidth / 2);
        int newY4 = r.nextInt((imageHeigth / 2) - rlHeigth) + startY;

        layout1.setX(newX);
        layout1.setY(newY);

        // Boxes 1 and 2 share the left half, so box 2's left edge is redrawn until it lies outside
        // box 1's horizontal span.
        while (newX2 >= newX && newX2 <= newX + rlWidth) {
            newX2 = r.nextInt(imageWidth / 2) + startX;
        }
        while (newY2 >= newY && newY2 <= newY + rlHeigth) {
            newY2 = r.nextInt((imageHeigth / 2) - rlHeigth) + startY + (imageHeigth / 2);
        }
        layout2.setX(newX2);
        layout2.setY(newY2);

        layout3.setX(newX3);
        layout3.setY(newY3);

        layout4.setX(newX4);
        layout4.setY(newY4);


    }


    /*
    Writes the player to an XML file and encrypts it
     */
    public static void saveToXml(Player player, String xmlFilePath){

        // xml file creation
        Document doc = DocumentHelper.createDocument();
        Element root = doc.addElement( Data.rootElement );

        // The player writes its own elements under the root. The resulting document is the input
        // that loadFromXml's XmlReader parses back.
        player.addToDOMAll(root);

        // format not needed but look nicer
        OutputFormat format = OutputFormat.createPrettyPrint();
        // Write errors are only printed, and the method still goes on to encrypt whatever is at
        // the path.
        try {
            XMLWriter writer = new XMLWriter(new FileOutputStream(xmlFilePath), format);
            writer.write( doc );
            writer.close();
        } catch (UnsupportedEncodingException ex){
            System.out.println("problemen met encoderen " + ex);
        } catch (FileNotFoundException ex){
            System.out.println("bestand kan niet aangemaakt worden " + ex);
        } catch (IOException ex) {
            System.out.println("Problemen met I/O " + ex);
        }
        String key = "PLACEHOLDER_KEY_";
        File inputFile = new File(xmlFilePath);
        File encryptedFile = new File(xmlFilePath+".encrypted");

        // Writes the encrypted copy beside the plain file as path + ".encrypted". loadFromXml
        // needs this same key string and file name to read it back.
        CryptoUtils.encrypt(key, inputFile, encryptedFile);

        try {
            inputFile.createNewFile();
        }catch(IOException e){
            e.printStackTrace();
        }
    }

    public static Player loadFromXml(String xmlFilePath){
        XmlReader reader = new XmlReader();
        List<Player> output = new ArrayList<>();

        String key = "PLACEHOLDER_KEY_";
        File encryptedFile = new File(xmlFilePath+".encrypted");
        File decryptedFile = new File(xmlFilePath);

        // Decrypts into the plain path first, because the parser reads from that path, not from
        // the encrypted file.
        CryptoUtils.decrypt(key, encryptedFile, decryptedFile);
        try (InputStream is = new FileInputStream(xmlFilePath)) {
            output = reader.parse(is);
        }catch (IOException | XmlPullParserException ex){
            ex.printStackTrace();
        }
        // Returns the first parsed player, or null if parsing failed or found none.
        return (output.size() > 0) ? output.get(0) : null;
    }

    /*
    Username quality check
    */
    public static boolean checkUserNameQuality(String username){
        // A null username throws NullPointerException here. An empty or too-long name is rejected
        // before the restriction scan.
        if(username.equals("") || username.length() > Data.usernameLength){
            return false;
        }
        for(CharSequence restr : Data.usernameRestrictions()){
            // Restrictions are matched as substrings of the lowercased name, so an entry with
            // uppercase letters never matches.
            if (username.toLowerCase().contains(restr)) {
                System.out.println("is was false, but becomes true");
                return false;
            }
        }
        System.out.println("geen restrictie");
        return true;
    }


    public static void saveUser(Player player){
        // Each save uses a new SaveUser instance.
        new SaveUser().execute(player);
    }

    public static SecretKey generateKey () {
        String password = "testEncryption";
        int pswdIterations = 1000;
        int keySize = 256;
        int saltLength = 32;
        byte[] saltBytes;
        SecretKeyFactory factory;
        SecretKey key = null;

        SecureRandom rand = new SecureRandom();
        saltBytes = new byte[saltLength];
        // A new random 32-byte salt is drawn on every call and not stored, so each call yields a
        // different key from the same password. Data encrypted under one key cannot be decrypted
        // with a key from another call.
        rand.nextBytes(saltBytes);
        KeySpec spec = new PBEKeySpec(password.toCharArray(), saltBytes, pswdIterations, keySize);
        try {

            factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            byte[] keyBytes = factory.generateSecret(spec).getEncoded();
            // The 256-bit PBKDF2 output is used directly as AES key material. On failure the
            // method returns null.
            key = new SecretKeySpec(keyBytes, "AES");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return key;
    }

    public static byte[] encryptMsg(String message, SecretKey secret)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidParameterSpecException,
            IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secret);
        // PKCS5 padding rounds the output up to the next 16-byte block: a 2-byte message gives 16
        // bytes, and a 16-byte message gives 32.
        byte[] cipherText = cipher.doFinal(message.getBytes("UTF-8"));

        return cipherText;
    }

    public static String decryptMsg(byte[] cipherText, SecretKey secret)
            throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidParameterSpecException, InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, UnsupportedEncodingException {

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secret);
        // Needs the same key that encrypted the bytes. A different key usually fails the padding
        // check with BadPaddingException.
        String decryptString = new String(cipher.doFinal(cipherText), "UTF-8");
        return decryptString;
    }

}
