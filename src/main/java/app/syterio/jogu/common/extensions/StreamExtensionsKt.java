/*
 * Reads an InputStream to its end and returns all of its bytes, rethrowing any failure unchanged.
 */
package app.syterio.jogu.common.extensions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class StreamExtensionsKt {

  public static final byte[] toByteArray(InputStream input) {
    try {
      Intrinsics.checkNotNullParameter(input, "input");
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // Bytes are copied in chunks of up to 1024. A 2500-byte stream that fills each read takes
      // 1024, 1024 and 452 bytes, then read returns -1.
      byte[] buffer = new byte[1024];
      Ref.IntRef readCount = new Ref.IntRef();
      while (true) {
        int read = input.read(buffer);
        readCount.element = read;
        if (read == -1) {
          break;
        }
        stream.write(buffer, 0, readCount.element);
      }
      // The input stream is not closed here; closing it stays with the caller.
      byte[] bytes = stream.toByteArray();
      Intrinsics.checkNotNullExpressionValue(bytes, "byteBuffer.toByteArray()");
      return bytes;
    } catch (Throwable throwable) {
      // sneakyThrow rethrows the original Throwable, including a checked IOException, without
      // wrapping it. Its return value is never used, because the call always throws.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
