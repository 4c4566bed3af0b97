/*
 * Reads the app's own recurrence rule text, "FREQ=<DAILY|WEEKLY|YEARLY>;COUNT=<2..52>" (what
 * RepeatSpec.toRuleString writes), back into a RepeatSpec. Any other shape gives null: other rule
 * parts, a repeated or missing part, an unknown frequency, a count that is not a number or lies
 * outside 2..52. Also named RecurrenceRules, and DateConversions (parseRule).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class RecurrenceParser {
    private RecurrenceParser() {
    }

    public static RepeatSpec parse(String rule) {
        if (rule == null) {
            return null;
        }
        Map<String, String> parts = new HashMap<>();
        for (String part : rule.split(";", -1)) {
            String[] keyValue = part.split("=", -1);
            if (keyValue.length != 2 || parts.put(keyValue[0], keyValue[1]) != null) {
                return null;
            }
        }
        if (parts.size() != 2 || !parts.containsKey("FREQ") || !parts.containsKey("COUNT")) {
            return null;
        }
        try {
            return new RepeatSpec(Frequency.valueOf(parts.get("FREQ")), Integer.parseInt(parts.get("COUNT")));
        } catch (RuntimeException e) {
            // valueOf, parseInt and the count check of RepeatSpec all throw unchecked exceptions.
            return null;
        }
    }

    public static RepeatSpec parseRule(String rule) {
        return parse(rule);
    }
}
