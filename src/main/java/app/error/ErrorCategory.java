/*
 * Four coarse error groups, the type of ServiceError's category2 field.
 */
package app.error;

public enum ErrorCategory {

  NETWORK,
  DATABASE,
  RESPONSE,
  OTHERS

}
