package app.error;

import java.util.HashMap;
import java.util.Map;

//@formatter:off
public enum ErrorCode {
  //  ----------------------------------------------------------
  //    (1) NETWORK CONNECTION.
  //  ----------------------------------------------------------
  //
  //  Slow internet connection.
  LOW_INTERNET_CONNECTION          (0),
  //  No internet connection.
  NO_INTERNET_CONNECTION           (1),
  //
  //  ----------------------------------------------------------
  //    (2) REST CLIENT.
  //  ----------------------------------------------------------
  //
  //  400 Bad Request.
  HTTP_400                         (400),
  //  401 Unauthorized.
  HTTP_401                         (401),
  //  403 Forbidden.
  HTTP_403                         (403),
  //  404 Not Found.
  HTTP_404                         (404),
  //  500 Internal Server Error.
  HTTP_500                         (500),
  //  503 Service Unavailable.
  HTTP_503                         (503),
  //  Host could not be resolved.
  UNKNOWN_HOST                     (504),
  //  Peer cannot be authenticated.
  SSL_HANDSHAKE                    (505),
  //  HTTP Calling has a failure.
  HTTP_FAILURE                     (506),
  /**
   * Numbered 600 although it is declared after 506, so the numbers need not follow declaration
   * order.
   */
  ERROR_RESPONSE                   (600),
  //
  //  ----------------------------------------------------------
  //    (3) DATABASE.
  //  ----------------------------------------------------------
  //
  //  Error raised from SQL.
  DB_SQL                           (507),
  //
  //  ----------------------------------------------------------
  //    (4) OTHERS.
  //  ----------------------------------------------------------
  //
  UNKNOWN_ERROR                    (508);

  /**
   * Lookup from numeric code to constant, built once when the enum class loads.
   */
  private static Map codeMap = new HashMap<>();
  static {
    ErrorCode[] errorCodes = ErrorCode.values();
    // Filled in declaration order from values(). If two constants share a code, the one declared
    // later is kept.
    for (ErrorCode errorCode : errorCodes) {
      codeMap.put(errorCode.code, errorCode);
    }
  }

  /**
   * For the HTTP_ constants this equals the status number in the name.
   */
  private final int code;

  ErrorCode(final int code) {
    this.code = code;
  }
}

//@formatter:on
