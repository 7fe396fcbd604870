/*
 * Wraps a native request object with a string Text and a nested AgeDecryptConfig Age, both reached
 * through native accessors. The nested value comes back as another wrapper, so its own equals,
 * hashCode and toString are used when this class compares, hashes or prints.
 */
package com.alvelio.core.libXray;

import go.Seq;

import java.util.Arrays;

public final class ConvertShareLinksToXrayJsonRequest implements Seq.Proxy {
    static { LibXray.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public ConvertShareLinksToXrayJsonRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public ConvertShareLinksToXrayJsonRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getText();
    public final native void setText(String v);
    
    public final native AgeDecryptConfig getAge();
    public final native void setAge(AgeDecryptConfig v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ConvertShareLinksToXrayJsonRequest)) {
            return false;
        }
        ConvertShareLinksToXrayJsonRequest that = (ConvertShareLinksToXrayJsonRequest)o;
        String a, b;
        a = getText();
        b = that.getText();
        if (a == null ? b != null : !a.equals(b)) {
            return false;
        }
        AgeDecryptConfig c, d;
        c = getAge();
        d = that.getAge();
        // Age may be null: a null Age matches only a null Age, and otherwise
        // AgeDecryptConfig.equals compares their SecretKey values.
        if (c == null ? d != null : !c.equals(d)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Arrays.hashCode calls getAge().hashCode(), which in turn reads SecretKey, keeping the
        // hash in step with equals; a null Age adds zero.
        return Arrays.hashCode(new Object[] {getText(), getAge()});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ConvertShareLinksToXrayJsonRequest").append("{");
        b.append("Text:").append(getText()).append(",");
        b.append("Age:").append(getAge()).append(",");
        return b.append("}").toString();
    }
}
