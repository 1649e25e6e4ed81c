/*
 * Turns a hex string into bytes, two digits per byte.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.utils;

public class StringUtils {

    // "48656c6c6f" -> {0x48, 0x65, 0x6c, 0x6c, 0x6f}
    public static byte[] hexToByteArray(String hex) {
        // Halving rounds down, so an odd trailing digit is ignored.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
