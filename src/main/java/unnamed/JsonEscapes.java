package unnamed;

public abstract class JsonEscapes {

   public static final byte[] ESCAPE_FLAGS;

   public static final String[] ESCAPES;

   static {
      // Control characters get six-character hex escapes; a few common ones get short forms.
      String[] escapes = new String[93];
      for (int c = 0; c < 32; c++) {
         escapes[c] = "\\u" + hexDigit(c >> 12) + hexDigit(c >> 8) + hexDigit(c >> 4) + hexDigit(c);
      }
      escapes[34] = "\\\"";
      escapes[92] = "\\\\";
      escapes[9] = "\\t";
      escapes[8] = "\\b";
      escapes[10] = "\\n";
      escapes[13] = "\\r";
      escapes[12] = "\\f";
      ESCAPES = escapes;
      byte[] flags = new byte[93];
      for (int c = 0; c < 32; c++) {
         flags[c] = 1;
      }
      flags[34] = 34;
      flags[92] = 92;
      flags[9] = 116;
      flags[8] = 98;
      flags[10] = 110;
      flags[13] = 114;
      flags[12] = 102;
      ESCAPE_FLAGS = flags;
   }

   /**
    * Copies unescaped runs in bulk: i marks the start of the pending run, and each escaped char
    * flushes string[i, index) and then its replacement. For "a\nb" the newline flushes "a",
    * appends \n and sets i to 2, and the tail "b" is appended after the loop.
    */
   public static final void appendQuoted(StringBuilder sb, String string) {
      sb.append('\"');
      int i = 0;
      int length = string.length();

      for (int index = 0; index < length; ++index) {
         char ch = string.charAt(index);
         String[] escapes = ESCAPES;
         if (ch < escapes.length && escapes[ch] != null) {
            sb.append(string, i, index);
            sb.append(escapes[ch]);
            i = index + 1;
         }
      }

      // i is still 0 only when nothing was escaped, since every escape sets it to at least 1, so
      // the whole string is appended in one call.
      if (i != 0) {
         sb.append(string, i, string.length());
      } else {
         sb.append(string);
      }

      sb.append('\"');
   }

   /**
    * Keeps the low four bits and adds 48 for 0 to 9, giving '0' to '9', or 87 for 10 to 15, giving
    * 'a' to 'f', so 11 becomes 'b'.
    */
   public static final char hexDigit(int i) {
      int digit = i & 15;
      if (digit < 10) {
         digit += 48;
      } else {
         digit += 87;
      }

      return (char) digit;
   }
}
