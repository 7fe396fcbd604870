package unnamed;

/** An unidentified library holder of three references (SharedUtils keeps an empty one). */
public final class ConfigHolder {
    public final Object first, second, third;

    public ConfigHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
