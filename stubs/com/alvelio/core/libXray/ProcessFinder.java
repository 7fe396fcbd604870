// Stands in for the libXray gomobile interface ProcessFinder (Go calls it to learn which app owns a
// connection, for the rules by app).
package com.alvelio.core.libXray;

public interface ProcessFinder {
    /** The uid owning the connection, or -1 when it is unknown. */
    long findProcessByConnection(String network, String srcIP, long srcPort, String destIP, long destPort);
}
