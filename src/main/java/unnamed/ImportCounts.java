/*
 * Collects a migration's counts in public fields that the importer fills, and renders them as a
 * Russian summary. Subscriptions, local servers, rules and countries always appear; presets,
 * skipped groups, skipped xray-json configs and the selected server appear only when present.
 */
package unnamed;

/** What a migration took over; toString is the summary the user reads. */
public final class ImportCounts {
    public String presetSummary;
    public String selectedServer;
    public int subscriptionCount;
    public int groupCount;
    public int xrayJsonCount;
    public int subscribedServerCount;
    public int localServerCount;
    public int routingRuleCount;
    public int countryRuleCount;

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        text.append("Подписок: ").append(subscriptionCount).append(" (серверов: ").append(subscribedServerCount).append(")\n");
        text.append("Локальных серверов: ").append(localServerCount).append('\n');
        text.append("Правил: ").append(routingRuleCount).append('\n');
        text.append("Стран: ").append(countryRuleCount).append('\n');
        // presetSummary and selectedServer are read without a null check, so both must hold at
        // least an empty string before toString runs.
        if (presetSummary.length() > 0) {
            text.append("Пресеты: ").append(presetSummary).append('\n');
        }
        if (groupCount > 0) {
            text.append("Пропущено групп и цепочек: ").append(groupCount).append('\n');
        }
        if (xrayJsonCount > 0) {
            text.append("Пропущено конфигураций xray-json: ").append(xrayJsonCount).append('\n');
        }
        if (selectedServer.length() > 0) {
            text.append("Выбран сервер: ").append(selectedServer).append('\n');
        }
        // trim drops the newline after the last line, so the summary ends without a line break.
        return text.toString().trim();
    }
}
