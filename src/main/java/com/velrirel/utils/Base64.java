/*
 * Standard Base64 (RFC 4648, with padding) for the server's data parameter.
 */
package com.velrirel.utils;

public class Base64 {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode2Bytes(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
