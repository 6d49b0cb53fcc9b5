/*
 * Holder for a response's body bytes, status code, message and headers in final fields. equals,
 * hashCode and toString compare or print all four fields by value, with the byte array handled
 * through Arrays.
 */
package pelririx.stats.json;

import java.util.Arrays;
import java.util.TreeMap;

public final class HttpResponse {
   public final byte[] data;
   public final int status;
   public final String message;
   public final TreeMap headers;

   public HttpResponse(byte[] data, int status, String message, TreeMap headers) {
      this.data = data;
      this.status = status;
      this.message = message;
      this.headers = headers;
   }

   public final String toString() {
      // Arrays.toString prints the bytes as a bracketed list of numbers, for example [72, 105],
      // rather than as text.
      String dataText = Arrays.toString(this.data);
      TreeMap headers = this.headers;
      return "Response(data=" + dataText + ", status=" + this.status + ", message=" + this.message + ", respHeaders=" + headers + ")";
   }

   public final int hashCode() {
      // For empty data (Arrays hash 1) and status 200, the first step gives 1*31+200 = 231. That
      // is multiplied by 31, the message hash is added, and the sum is multiplied by 31 again.
      // message and headers must be non-null here.
      int partialHash = ((Arrays.hashCode(this.data) * 31 + this.status) * 31 + this.message.hashCode()) * 31;
      return this.headers.hashCode() + partialHash;
   }

   public final boolean equals(Object o) {
      if (this != o) {
         Class otherClass;
         if (o != null) {
            otherClass = o.getClass();
         } else {
            otherClass = null;
         }

         // The exact class check means an object of any other class is unequal, including null.
         if (!HttpResponse.class.equals(otherClass)) {
            return false;
         }

         if (!(o instanceof HttpResponse)) {
            return false;
         }

         HttpResponse other = (HttpResponse)o;
         if (!Arrays.equals(this.data, other.data)) {
            return false;
         }

         if (this.status != other.status) {
            return false;
         }

         if (!this.message.equals(other.message)) {
            return false;
         }

         if (!this.headers.equals(other.headers)) {
            return false;
         }
      }

      return true;
   }
}
