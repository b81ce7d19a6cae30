/*
 * Computes an HMAC-SHA256 of the UTF-8 message under the UTF-8 key and returns it as 64 upper-case
 * hex characters, or an empty string if any step throws.
 */
package app.utils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public class HmacSha256Util {

  public static String hmacSha256Hex(final String message, final String key) {
    String sign = "";
    try {
      Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
      SecretKeySpec secret_key = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256");
      sha256_HMAC.init(secret_key);
      byte[] bytes = sha256_HMAC.doFinal(message.getBytes("UTF-8"));
      StringBuilder hash = new StringBuilder();
      for (byte b : bytes) {
        // Two-digit hex with a leading zero
        String hex = Integer.toHexString(b & 0xFF | 0x100);
        hash.append(hex.substring(1, 3));
      }

      sign = hash.toString();

      Timber.d("HMACSHA256: %s", sign.toUpperCase());
      return sign.toUpperCase();
    } catch (Exception e) {
      return "";
    }
  }
}
