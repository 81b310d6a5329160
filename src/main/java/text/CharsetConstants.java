package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetConstants {
   // The encoding in which the signer signs its text.
   public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
}
