/*
 * Wraps a native request object whose one field, XrayJson, is a string read and set through native
 * accessors; equals, hashCode and toString each read that field afresh.
 */
package com.alvelio.core.libXray;

import go.Seq;

import java.util.Arrays;

public final class ConvertXrayJsonToShareLinksRequest implements Seq.Proxy {
    static { LibXray.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public ConvertXrayJsonToShareLinksRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new native object through __New and registers this wrapper with Seq under the
     * returned number.
     */
    public ConvertXrayJsonToShareLinksRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getXrayJson();
    public final native void setXrayJson(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ConvertXrayJsonToShareLinksRequest)) {
            return false;
        }
        ConvertXrayJsonToShareLinksRequest that = (ConvertXrayJsonToShareLinksRequest)o;
        String a, b;
        a = getXrayJson();
        b = that.getXrayJson();
        // Null-aware: two null values match, but a single null does not.
        if (a == null ? b != null : !a.equals(b)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getXrayJson()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ConvertXrayJsonToShareLinksRequest").append("{");
        // Prints the string as is, followed by a trailing comma before the closing brace.
        b.append("XrayJson:").append(getXrayJson()).append(",");
        return b.append("}").toString();
    }
}
