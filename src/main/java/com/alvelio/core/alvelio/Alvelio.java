/*
 * Exposes a set of static native string functions and a set of string constants. Its static
 * initializer loads the native side through Seq.touch() and then runs _init(). So any first use of
 * the class, including a call to touch(), prepares the native library before a native method runs.
 */
package com.alvelio.core.alvelio;

import go.Seq;

public abstract class Alvelio {
    static {
        Seq.touch(); // for loading the native library
        _init();
    }
    
    private Alvelio() {} // uninstantiable
    
    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    private static native void _init();
    
    /**
     * These are compile-time constants, so Java copies their values into the classes that use
     * them; changing one means recompiling those callers.
     */
    public static final String BootstrapTag = "bootstrap";
    public static final String DNSOut = "dns-out";
    public static final String Block = "block";
    public static final String Direct = "direct";
    public static final String PresetRU = "RU (Alvelio)";
    public static final String PresetTelegram = "Telegram (Alvelio)";
    public static final String PresetAds = "Ads (Alvelio)";
    public static final String PresetPrivate = "Private/LAN (Alvelio)";
    public static final String FallbackDNS = "https://130.59.31.251/dns-query";
    public static final String FollowSelected = "@selected";
    
    public static native String setEnv(String key, String value);
    
    public static native String geoCodes(String assetsDir);
    
    public static native String presetRules(String preset, String outbound);
    
    public static native String buildConfig(String reqJSON);
    
    public static native String startXray(String reqJSON);
    
    public static native String redactConfig(String text);
    
    public static native String defaultDNS();
}
