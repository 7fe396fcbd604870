/*
 * Country is a Java handle to a native object with two string fields, Code and Outbound, each read
 * and written through native getters and setters. Equality, hashing and printing all read the live
 * native values rather than any Java copy.
 */
package com.alvelio.core.alvelio;

import go.Seq;

import java.util.Arrays;

public final class Country implements Seq.Proxy {
    static { Alvelio.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing native object by its reference number and registers this wrapper with Seq;
     * the no-argument constructor instead asks __New for a fresh one.
     */
    public Country(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public Country() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getCode();
    public final native void setCode(String v);
    
    public final native String getOutbound();
    public final native void setOutbound(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Country)) {
            return false;
        }
        Country that = (Country)o;
        String a, b;
        a = getCode();
        b = that.getCode();
        if (a == null ? b != null : !a.equals(b)) {
            return false;
        }
        a = getOutbound();
        b = that.getOutbound();
        if (a == null ? b != null : !a.equals(b)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Built from the same two fields that equals compares, so equal objects hash alike.
        return Arrays.hashCode(new Object[] {getCode(), getOutbound()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Country").append("{");
        b.append("Code:").append(getCode()).append(",");
        b.append("Outbound:").append(getOutbound()).append(",");
        return b.append("}").toString();
    }
}
