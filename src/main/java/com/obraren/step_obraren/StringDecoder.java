package com.obraren.step_obraren;

/**
 * STAND-IN, not a decoder: the strings that ProxyClassRegistry hands in are hidden, and they stay
 * hidden. decode returns its argument unchanged.
 */
public class StringDecoder {
    public static String decode(String encoded) {
        return encoded;
    }
}
