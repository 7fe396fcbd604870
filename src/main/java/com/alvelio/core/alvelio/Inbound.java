/*
 * Inbound wraps a native object with five fields: Type, Listen, Port, Name and MTU. The three
 * strings and two longs live on the native side and are read or written only through native
 * accessors. Every Java method here reads them fresh, so a setter call is seen at once by equals,
 * hashCode and toString.
 */
package com.alvelio.core.alvelio;

import go.Seq;

import java.util.Arrays;

public final class Inbound implements Seq.Proxy {
    static { Alvelio.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts an existing native reference number rather than creating a new object, and registers
     * this wrapper for it with Seq.
     */
    public Inbound(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public Inbound() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getType();
    public final native void setType(String v);
    
    public final native String getListen();
    public final native void setListen(String v);
    
    public final native long getPort();
    public final native void setPort(long v);
    
    public final native String getName();
    public final native void setName(String v);
    
    public final native long getMTU();
    public final native void setMTU(long v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Inbound)) {
            return false;
        }
        Inbound that = (Inbound)o;
        String a, b;
        a = getType();
        b = that.getType();
        // String fields use a null-aware test: two nulls match, but a null and a non-null do not.
        if (a == null ? b != null : !a.equals(b)) {
            return false;
        }
        a = getListen();
        b = that.getListen();
        if (a == null ? b != null : !a.equals(b)) {
            return false;
        }
        long c, d;
        c = getPort();
        d = that.getPort();
        if (c != d) {
            return false;
        }
        a = getName();
        b = that.getName();
        if (a == null ? b != null : !a.equals(b)) {
            return false;
        }
        c = getMTU();
        d = that.getMTU();
        if (c != d) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Port and MTU are boxed so that Arrays.hashCode can combine all five fields in the same
        // order equals uses.
        return Arrays.hashCode(new Object[] {getType(), getListen(), Long.valueOf(getPort()), getName(), Long.valueOf(getMTU())});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Inbound").append("{");
        b.append("Type:").append(getType()).append(",");
        b.append("Listen:").append(getListen()).append(",");
        // Port and MTU print as plain numbers, for example Port:1080.
        b.append("Port:").append(getPort()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("MTU:").append(getMTU()).append(",");
        return b.append("}").toString();
    }
}
