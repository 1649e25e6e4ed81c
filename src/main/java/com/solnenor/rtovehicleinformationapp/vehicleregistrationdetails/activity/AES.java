/*
 * Wraps AES in ECB mode with PKCS5 padding and Base64 text, and builds a per-request key scheme on
 * top of it. A per-user value from LoadFirebase is prefixed with a fixed string and decrypted
 * under a fixed key to get the master key. getPassedValues replaces the master key's last eight
 * characters with a random suffix, encrypts the payload under the result, and sends the suffix
 * encrypted under the master key. getReturnedValue and getencValue rebuild that key from the
 * returned paramValue, so they must get the encParams made under the same master key. Cipher
 * failures are printed and become "" or null.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean.LoadFirebase;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

import org.json.JSONObject;

public class AES {

    private static final String aesEncryptionAlgorithm = "AES";
    private static final String cipherTransformation = "AES/ECB/PKCS5Padding";

    /**
     * Key bytes come from the default charset encoding and must total 16, 24 or 32. Any other
     * length makes init throw, which is caught, so the result is "". A null key or null text also
     * returns "".
     */
    public static String encrypt(String plainText,String masterKey) {
        byte[] cipherText = null;
        if (masterKey != null && plainText != null) {
            try {
                SecretKeySpec secretKey = new SecretKeySpec(masterKey.getBytes(), aesEncryptionAlgorithm);
                Cipher cipher = Cipher.getInstance(cipherTransformation);
                cipher.init(Cipher.ENCRYPT_MODE, secretKey);
                cipherText = cipher.doFinal(plainText.getBytes());
            } catch (Exception E) {
                System.out.println(E.toString());
            }
            if (cipherText != null) {
                return new String(Base64.encodeBase64(cipherText));
            }
            else
                return "";
        } else {
            return "";
        }
    }


    /**
     * Reverses encrypt by Base64-decoding and then decrypting. A wrong key, corrupt data or bad
     * padding is caught and yields "". The output bytes become a string in the default charset.
     */
    public static String decrypt(String cipherText,String masterKey) {
        byte[] decryptedText = null;
        if (masterKey != null) {
            try {
                SecretKeySpec secretKey = new SecretKeySpec(masterKey.getBytes(), aesEncryptionAlgorithm);
                Cipher cipher = Cipher.getInstance(cipherTransformation);
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
                decryptedText = cipher.doFinal(Base64.decodeBase64(cipherText));
            } catch (Exception E) {
                System.out.println(E.toString());
            }
            if (decryptedText != null) {
                return new String(decryptedText);
            }
            else
                return "";
        } else {
            return "";
        }
    }


    /**
     * Returns "mainValue", the payload encrypted under the derived key, and "paramValue", the
     * eight random characters encrypted under the unchanged master key. Returns null when the
     * payload is "" or no user key is loaded.
     */
    public static HashMap getPassedValues(String mainValue)
    {
        if(!mainValue.equals("") && LoadFirebase.getFirebase().getUserEncKey()!=null)
        {
            String masterKey = decrypt("6FsbLd3TJUGGDRvDgzcV+" +LoadFirebase.getFirebase().getUserEncKey(),"YOUR_AES_KEY");
            Random rng = new SecureRandom();
            StringBuilder sb  = new StringBuilder(8);
            for(int i=0;i<8;i++)
                sb.append((char)(rng.nextFloat() *75+48));
            String newKey = sb.toString();
            // Swapping exactly eight ASCII characters keeps the key's byte length. For example, a
            // 32-character master key becomes 24 original characters plus 8 random ones, still a
            // valid 32-byte AES key.
            masterKey = masterKey.substring(0 ,masterKey.length()-8).concat(newKey);
            String enc_val = encrypt(mainValue,masterKey);
            // The master key is decrypted a second time because masterKey now holds the modified
            // key.
            String enc_param=encrypt(newKey,decrypt("6FsbLd3TJUGGDRvDgzcV+" +LoadFirebase.getFirebase().getUserEncKey(),"YOUR_AES_KEY"));
            HashMap<String,String> objects = new HashMap<>();
            objects.put("mainValue",enc_val);
            objects.put("paramValue", enc_param);
            return objects;
        }
        return null;
    }

    public static String getReturnedValue(String encVal, String encParams,String encodedKey) {

        if(LoadFirebase.getFirebase().getUserEncKey()!=null)
        {
            String masterKey  = decrypt("6FsbLd3TJUGGDRvDgzcV+" +LoadFirebase.getFirebase().getUserEncKey(),"YOUR_AES_KEY");
            String newKey = decrypt(encParams,masterKey);
            // This rebuilds the same per-request key getPassedValues made, from the master key's
            // prefix and the decrypted suffix.
            String key = masterKey.substring(0, masterKey.length()-8).concat(newKey);
            // getting original key using encryptedKey and encodedKey
            String originalKey = decrypt(encodedKey,key);
            // getting 8 missing values and concating to the key to truncated key
            originalKey  = originalKey.concat(key.substring(8)) ;
            // With a 32-character key, key.substring(8) has 24 characters, so the decrypted
            // encodedKey must be 8 characters for originalKey to be 32 bytes again. Otherwise the
            // final decrypt fails and returns "".
            return decrypt(encVal,originalKey);
        }
        return  "";
    }


    /**
     * Encrypts a further value under the per-request key that matches a paramValue from
     * getPassedValues, so it pairs with that request.
     */
    public static String getencValue(String mainValue, String encParams) {
        if(LoadFirebase.getFirebase().getUserEncKey()!=null)
        {
            String masterKey  = decrypt("6FsbLd3TJUGGDRvDgzcV+" + LoadFirebase.getFirebase().getUserEncKey(),"YOUR_AES_KEY");
            String newKey = decrypt(encParams,masterKey);
            newKey = masterKey.substring(0, masterKey.length()-8).concat(newKey);
            return encrypt(mainValue,newKey);
        }
        return "";
    }


    /**
     * Same cipher path as encrypt, applied to the JSON object's string form. The ciphertext is
     * Base64-encoded twice.
     */
    public static String encryptAndEncode(JSONObject mainValue, String masterKey) {
        byte[] cipherText = null;
        if (masterKey != null && mainValue != null) {
            try {
                SecretKeySpec secretKey = new SecretKeySpec(masterKey.getBytes(), aesEncryptionAlgorithm);
                Cipher cipher = Cipher.getInstance(cipherTransformation);
                cipher.init(Cipher.ENCRYPT_MODE, secretKey);
                cipherText = cipher.doFinal(mainValue.toString().getBytes());
            } catch (Exception E) {
                System.out.println(E.toString());
            }
            if (cipherText != null) {
                return new String(Base64.encodeBase64(Base64.encodeBase64(cipherText)));
            }
            else
                return "";
        } else {
            return "";
        }
    }

    public static String decodeAndDecrypt(String cipherText,String masterKey) {
        // Restores the JSON-escaped '=' padding before Android's Base64 decode removes the outer
        // layer, leaving the inner Base64 text for the cipher. Unlike decrypt, a failure returns
        // null, not "".
        String decrypted_code = cipherText.replace("\\u003d","=");
        decrypted_code = new String(android.util.Base64.decode(decrypted_code,android.util.Base64.DEFAULT));
        byte[] decryptedText = null;
        try {
            SecretKeySpec secretKey = new SecretKeySpec(masterKey.getBytes(), aesEncryptionAlgorithm);
            Cipher cipher = Cipher.getInstance(cipherTransformation);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            decryptedText = cipher.doFinal(Base64.decodeBase64(decrypted_code));
        } catch (Exception E) {
            System.out.println(E.toString());
        }
        return decryptedText != null ? new String(decryptedText) : null;
    }
}
