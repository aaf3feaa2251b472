/*
 * Wraps an ApiResult.GenericError in an unchecked exception. It reuses the error's message and
 * cause, and getError returns the wrapped error.
 */
package app.syterio.jogu.core.data.model.error;

import app.syterio.jogu.core.data.model.common.ApiResult;

public final class GenericErrorException extends RuntimeException {
  private final ApiResult.GenericError error;

  public GenericErrorException(ApiResult.GenericError error) {
    super(error.getMessage(), error.getCause());
    this.error = error;
  }

  public final ApiResult.GenericError getError() {
    return error;
  }
}
