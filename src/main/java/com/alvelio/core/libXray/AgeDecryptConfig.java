/*
 * AgeDecryptConfig wraps a native object holding a single string, SecretKey, read and set through
 * native accessors. Its static block calls LibXray.touch(), which forces the LibXray class to be
 * initialized before any native method here runs.
 */
package com.alvelio.core.libXray;

import go.Seq;

import java.util.Arrays;

public final class AgeDecryptConfig implements Seq.Proxy {
    static { LibXray.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public AgeDecryptConfig(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a new native object through __New and registers the wrapper.
     */
    public AgeDecryptConfig() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getSecretKey();
    public final native void setSecretKey(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof AgeDecryptConfig)) {
            return false;
        }
        AgeDecryptConfig that = (AgeDecryptConfig)o;
        String a, b;
        // Equality and the hash both rest only on SecretKey, so two wrappers of distinct native
        // objects with the same key are equal.
        a = getSecretKey();
        b = that.getSecretKey();
        if (a == null ? b != null : !a.equals(b)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getSecretKey()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AgeDecryptConfig").append("{");
        b.append("SecretKey:").append(getSecretKey()).append(",");
        return b.append("}").toString();
    }
}
