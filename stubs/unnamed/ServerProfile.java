package unnamed;

/** Stands for an unidentified library record held by ConnectionState; nothing reads its members. */
public final class ServerProfile {
}
