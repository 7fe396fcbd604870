/*
 * Wraps a native response object with one string field, Text, reached through native accessors;
 * equals, hashCode and toString all read it live from the native side.
 */
package com.alvelio.core.libXray;

import go.Seq;

import java.util.Arrays;

public final class DecodeSubscriptionTextResponse implements Seq.Proxy {
    static { LibXray.touch(); }
    
    private final int refnum;
    
    /**
     * Counts one more native reference to this object and returns its number for passing to native
     * code.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public DecodeSubscriptionTextResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public DecodeSubscriptionTextResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getText();
    public final native void setText(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DecodeSubscriptionTextResponse)) {
            return false;
        }
        DecodeSubscriptionTextResponse that = (DecodeSubscriptionTextResponse)o;
        String a, b;
        a = getText();
        b = that.getText();
        // A null Text on both sides counts as equal; a null on one side only does not.
        if (a == null ? b != null : !a.equals(b)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getText()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DecodeSubscriptionTextResponse").append("{");
        // Appends the text unquoted, then a trailing comma.
        b.append("Text:").append(getText()).append(",");
        return b.append("}").toString();
    }
}
