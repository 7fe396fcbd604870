/*
 * Single-method interface taking a long value named fd and returning a boolean.
 */
package com.alvelio.core.libXray;

public interface DialerController {
    
    public boolean protectFd(long fd);
}
