/*
 * A checked IOException subtype with no state of its own, so connection failures can be told apart
 * by type.
 */
package app.syterio.jogu.core.data.model.error;

import java.io.IOException;

public final class NetworkConnectionException extends IOException {
}
