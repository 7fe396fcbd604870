/*
 * DNS wraps a native object holding two boolean switches, DisableFallbackIfMatch and
 * EnableParallelQuery, each reached through native accessors.
 */
package com.alvelio.core.alvelio;

import go.Seq;

import java.util.Arrays;

public final class DNS implements Seq.Proxy {
    static { Alvelio.touch(); }
    
    private final int refnum;
    
    /**
     * Bumps the native-side reference count for this object and hands back its number, so it can
     * be passed across to native code.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public DNS(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public DNS() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native boolean getDisableFallbackIfMatch();
    public final native void setDisableFallbackIfMatch(boolean v);
    
    public final native boolean getEnableParallelQuery();
    public final native void setEnableParallelQuery(boolean v);
    
    /**
     * Two DNS wrappers of different native objects count as equal when both flags match, since
     * only the values read through the getters are compared.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DNS)) {
            return false;
        }
        DNS that = (DNS)o;
        boolean a, b;
        a = getDisableFallbackIfMatch();
        b = that.getDisableFallbackIfMatch();
        if (a != b) {
            return false;
        }
        a = getEnableParallelQuery();
        b = that.getEnableParallelQuery();
        if (a != b) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getDisableFallbackIfMatch(), getEnableParallelQuery()});
    }
    
    /**
     * Yields text such as DNS{DisableFallbackIfMatch:true,EnableParallelQuery:false,}, with a
     * comma after the last field too.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DNS").append("{");
        b.append("DisableFallbackIfMatch:").append(getDisableFallbackIfMatch()).append(",");
        b.append("EnableParallelQuery:").append(getEnableParallelQuery()).append(",");
        return b.append("}").toString();
    }
}
