/*
 * Subclasses JSONObject without adding or overriding any member, so it behaves exactly like one.
 */
package pelririx.stats.json;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {
}
