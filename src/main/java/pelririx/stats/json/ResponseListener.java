/*
 * Callback pair for a request: one method receives the parsed HttpResponse, the other receives an
 * IOException.
 */
package pelririx.stats.json;

import java.io.IOException;

import org.json.JSONException;

public interface ResponseListener {
   void onResponse(HttpResponse response) throws JSONException;

   void onError(IOException e);
}
