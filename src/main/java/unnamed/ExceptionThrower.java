/*
 * Holds static helpers that always throw, building the message from a prefix and one or more
 * values with StringBuilder, plus a create method that wraps the given text with the default
 * offset mapping. None of the throw helpers return normally, so callers may place them where a
 * value is needed.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ExceptionThrower implements ProducerFactory {

   public final byte mode;

   public ExceptionThrower(byte mode) {
      this.mode = mode;
   }

   @Override
   public TextTransformResult create(Text text) {
      // Passes the text through unchanged with TextOffsetMapping.DEFAULT, whatever the mode.
      return new TextTransformResult(text, TextOffsetMapping.DEFAULT);
   }

   public static void throwIllegalState(Object message) {
      // A null message makes toString throw NullPointerException in place of the intended
      // exception.
      throw new IllegalStateException(message.toString());
   }

   public static void throwIllegalArgument(Object value, String prefix) {
      // The value is appended after the prefix with no separator, so prefix "index: " and value 5
      // give "index: 5".
      String message = new StringBuilder(prefix).append(value).toString();
      throw new IllegalArgumentException(message.toString());
   }

   public static void throwNoSuchElement(String message) {
      throw new NoSuchElementException(message);
   }

   public static void throwIllegalArgumentPair(String prefix, Object first, Object second) {
      // Both values are appended directly, so prefix "a=", 1 and 2 give "a=12".
      String message = new StringBuilder(prefix).append(first).append(second).toString();
      throw new IllegalArgumentException(message.toString());
   }

   public static void throwRuntime(String prefix, Object value, Throwable cause) {
      StringBuilder message = new StringBuilder(prefix);
      message.append(value);
      // The cause is kept on the thrown exception, so its stack trace stays reachable.
      throw new RuntimeException(message.toString(), cause);
   }

   public static void throwIllegalArgumentCause(Throwable throwable) {
      throw new IllegalArgumentException(throwable);
   }
}
