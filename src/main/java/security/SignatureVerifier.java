/*
 * Checks a SHA1withRSA signature over a string's bytes against a Base64 X.509 public key; any
 * failure, checked or not, escapes unchanged.
 */
package security;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import text.CharsetConstants;

public final class SignatureVerifier {
   public static boolean verify(String base64PublicKey, String signedData, String signature) {
      try {
         byte[] decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT);
         KeyFactory keyFactory = KeyFactory.getInstance("RSA");
         PublicKey key = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
         Signature sig = Signature.getInstance("SHA1withRSA");
         sig.initVerify(key);
         // The signer must have encoded the same text with this same charset, or verification
         // returns false.
         byte[] data = signedData.getBytes(CharsetConstants.DEFAULT_CHARSET);
         sig.update(data);
         byte[] sigBytes = Base64.decode(signature, Base64.DEFAULT);
         return sig.verify(sigBytes);
      } catch (Throwable thrown) {
         // The helper never returns; the throw only satisfies the compiler's flow analysis.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes this cast a no-op, so the original exception propagates.
      throw (T) thrown;
   }
}
