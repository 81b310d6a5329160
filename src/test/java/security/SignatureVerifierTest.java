/*
 * Checks that SignatureVerifier.verify accepts a SHA1withRSA signature made by the matching
 * private key over UTF-8 text and rejects it once the text changes, and that a malformed key lets
 * InvalidKeySpecException escape.
 */
package security;

import static org.junit.Assert.*;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;

import org.junit.Test;

public class SignatureVerifierTest {
   @Test
   public void verifiesTextSignedByTheKey() throws Exception {
      KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
      Signature signer = Signature.getInstance("SHA1withRSA");
      signer.initSign(pair.getPrivate());
      // The euro sign takes several bytes, so the verifier must encode its text the same way to
      // match.
      signer.update("prix: 5 €".getBytes("UTF-8"));
      // The key travels as Base64 of the public key's X.509 encoding.
      String key = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
      String signature = Base64.getEncoder().encodeToString(signer.sign());
      assertTrue(SignatureVerifier.verify(key, "prix: 5 €", signature));
      assertFalse(SignatureVerifier.verify(key, "prix: 6 €", signature));
   }

   @Test(expected = InvalidKeySpecException.class)
   public void malformedKeyEscapes() {
      SignatureVerifier.verify("AAAA", "text", "AAAA");
   }
}
