/*
 * Adapter that hands both Volley outcomes to one delegate listener. Successful responses are cast
 * to JSONObject, and errors are passed on as the VolleyError object itself.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class ResponseForwarder implements Response.Listener, Response.ErrorListener {
   public final Response.Listener delegate;

   public ResponseForwarder(Response.Listener listener) {
      this.delegate = listener;
   }

   // Errors are passed to the same listener as successful responses.
   @Override
   public void onErrorResponse(VolleyError error) {
      this.delegate.onResponse(error);
   }

   @Override
   public void onResponse(Object response) {
      // A response that is not a JSONObject throws ClassCastException here.
      JSONObject jsonObject = (JSONObject)response;
      Response.Listener listener = this.delegate;
      listener.onResponse(jsonObject);
   }
}
