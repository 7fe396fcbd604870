/*
 * Proxy wraps a native object carrying a string ID and a boolean IgnoreRoutingDNS flag. The class
 * shares its simple name with the Seq.Proxy interface it implements, so inside this package Proxy
 * means this class and the interface must be written qualified.
 */
package com.alvelio.core.alvelio;

import go.Seq;

import java.util.Arrays;

public final class Proxy implements Seq.Proxy {
    static { Alvelio.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public Proxy(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new native object through __New.
     */
    public Proxy() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getID();
    public final native void setID(String v);
    
    public final native boolean getIgnoreRoutingDNS();
    public final native void setIgnoreRoutingDNS(boolean v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Proxy)) {
            return false;
        }
        Proxy that = (Proxy)o;
        String a, b;
        a = getID();
        b = that.getID();
        // A null ID equals only another null ID; otherwise String.equals decides.
        if (a == null ? b != null : !a.equals(b)) {
            return false;
        }
        boolean c, d;
        c = getIgnoreRoutingDNS();
        d = that.getIgnoreRoutingDNS();
        if (c != d) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // The boolean is autoboxed into the array, so the hash follows the same two values that
        // equals checks.
        return Arrays.hashCode(new Object[] {getID(), getIgnoreRoutingDNS()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Proxy").append("{");
        b.append("ID:").append(getID()).append(",");
        b.append("IgnoreRoutingDNS:").append(getIgnoreRoutingDNS()).append(",");
        return b.append("}").toString();
    }
}
