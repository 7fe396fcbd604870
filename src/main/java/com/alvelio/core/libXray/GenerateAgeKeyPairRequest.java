/*
 * Wraps a native request object that exposes no fields, so the Java side only creates or adopts
 * the native object and passes its reference number along.
 */
package com.alvelio.core.libXray;

import go.Seq;

import java.util.Arrays;

public final class GenerateAgeKeyPairRequest implements Seq.Proxy {
    static { LibXray.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public GenerateAgeKeyPairRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public GenerateAgeKeyPairRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GenerateAgeKeyPairRequest)) {
            return false;
        }
        GenerateAgeKeyPairRequest that = (GenerateAgeKeyPairRequest)o;
        // With no fields to compare, any two instances are equal, which matches hashCode always
        // returning 1 for an empty array.
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GenerateAgeKeyPairRequest").append("{");
        return b.append("}").toString();
    }
}
