/*
 * Request wraps a native object with two string fields, LogLevel and Selected, and three boolean
 * flags, IPv6, Stats and LeakProtection, each held natively and reached through native getters and
 * setters. The no-argument constructor makes a fresh native object; the int constructor wraps one
 * that already exists.
 */
package com.alvelio.core.alvelio;

import go.Seq;

import java.util.Arrays;

public final class Request implements Seq.Proxy {
    static { Alvelio.touch(); }
    
    private final int refnum;
    
    /**
     * Records one more native-side reference to this object before returning its number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public Request(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public Request() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getLogLevel();
    public final native void setLogLevel(String v);
    
    public final native String getSelected();
    public final native void setSelected(String v);
    
    public final native boolean getIPv6();
    public final native void setIPv6(boolean v);
    
    public final native boolean getStats();
    public final native void setStats(boolean v);
    
    public final native boolean getLeakProtection();
    public final native void setLeakProtection(boolean v);
    
    /**
     * Fields are compared in declaration order and the first mismatch returns false, so the
     * remaining getters are skipped; on a full match all five pairs of native getters run.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Request)) {
            return false;
        }
        Request that = (Request)o;
        String a, b;
        a = getLogLevel();
        b = that.getLogLevel();
        if (a == null ? b != null : !a.equals(b)) {
            return false;
        }
        a = getSelected();
        b = that.getSelected();
        if (a == null ? b != null : !a.equals(b)) {
            return false;
        }
        boolean c, d;
        c = getIPv6();
        d = that.getIPv6();
        if (c != d) {
            return false;
        }
        c = getStats();
        d = that.getStats();
        if (c != d) {
            return false;
        }
        c = getLeakProtection();
        d = that.getLeakProtection();
        if (c != d) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Combines all five values, with the booleans autoboxed, matching the fields that equals
        // uses.
        return Arrays.hashCode(new Object[] {getLogLevel(), getSelected(), getIPv6(), getStats(), getLeakProtection()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Request").append("{");
        b.append("LogLevel:").append(getLogLevel()).append(",");
        b.append("Selected:").append(getSelected()).append(",");
        b.append("IPv6:").append(getIPv6()).append(",");
        b.append("Stats:").append(getStats()).append(",");
        // For a request with LogLevel info, Selected null, IPv6 false, Stats true and
        // LeakProtection true, the text is
        // Request{LogLevel:info,Selected:null,IPv6:false,Stats:true,LeakProtection:true,}.
        b.append("LeakProtection:").append(getLeakProtection()).append(",");
        return b.append("}").toString();
    }
}
