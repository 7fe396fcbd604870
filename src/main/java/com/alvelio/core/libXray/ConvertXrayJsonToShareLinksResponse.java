/*
 * Wraps a native response object with a single string field, Links, reached through native
 * accessors; equality, hashing and printing all depend on that one value.
 */
package com.alvelio.core.libXray;

import go.Seq;

import java.util.Arrays;

public final class ConvertXrayJsonToShareLinksResponse implements Seq.Proxy {
    static { LibXray.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a native object that already has a reference number, registering this wrapper for it
     * with Seq instead of creating a new one.
     */
    public ConvertXrayJsonToShareLinksResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ConvertXrayJsonToShareLinksResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getLinks();
    public final native void setLinks(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ConvertXrayJsonToShareLinksResponse)) {
            return false;
        }
        ConvertXrayJsonToShareLinksResponse that = (ConvertXrayJsonToShareLinksResponse)o;
        String a, b;
        a = getLinks();
        b = that.getLinks();
        if (a == null ? b != null : !a.equals(b)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // The hash is Arrays.hashCode of a one-element array, so it is 31 plus the string's hash,
        // or 31 for null.
        return Arrays.hashCode(new Object[] {getLinks()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ConvertXrayJsonToShareLinksResponse").append("{");
        b.append("Links:").append(getLinks()).append(",");
        return b.append("}").toString();
    }
}
