package app.syterio.jogu.core.data.model.common;

import app.syterio.jogu.core.data.model.response.Envelope;

public final class ApiResultKt {
  /**
   * Unwraps the result, then returns the data held in the envelope.
   */
  public static final <VALUE> VALUE unwrapEnvelope(ApiResult<Envelope<VALUE>> $this$unwrapEnvelope) {
    return $this$unwrapEnvelope.unwrap().getData();
  }
}
