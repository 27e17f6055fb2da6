// Stand-in for the PrineRel SDK's utilities.
package prinerel.sdk.base;

import org.json.JSONObject;

public class PrineRelUtil {
    /** The text escaped for a JSON string, without the quotes; null gives an empty string. */
    public static String escapeJSONString(String text) {
        String quoted = JSONObject.quote(text);
        return quoted.substring(1, quoted.length() - 1);
    }
}
