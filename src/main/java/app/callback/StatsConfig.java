package app.callback;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class StatsConfig {
   public static final int defaultMode;

   static {
      byte[] decoded = Base64.decode("Y29tLm5lYXJtZS5zdGF0aXN0aWNzLnJvbQ==", 0);
      // the decoded string is created but not kept
      new String(decoded, StandardCharsets.UTF_8);
      // The constant is always 0, whatever the decoded bytes above contain.
      defaultMode = 0;
   }
}
