/*
 * Mutable holder describing one failed service call: message texts, an ErrorCode, an HTTP status,
 * a string category and an enum category, and retry state. It is filled field by field through
 * setters after the empty constructor, with no validation and no derived values. Any field a
 * caller never sets keeps its Java default of null, 0 or false.
 */
package app.error;

import okhttp3.ResponseBody;

//@formatter:off
public class ServiceError  {

  private String title;
  private String description;
  private String detail;
  private ResponseBody details;
  private ErrorCode errorCode;
  /**
   * Stays 0 until set, which is not a real HTTP status.
   */
  private int statusCode;
  /**
   * The server's error code (e.g. "AAS-601"); for a failure without a reply, the ErrorCode name.
   */
  private String category;
  /**
   * Enum grouping, kept apart from the string category above.
   */
  private ErrorCategory category2;
  /**
   * Nothing here increments it; callers store the count.
   */
  private int retryCount;
  /**
   * False until setRetryable is called.
   */
  private boolean retryable;

  public ServiceError() {
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public ErrorCode getErrorCode() {
    return errorCode;
  }

  public String getDetail() {
    return detail;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public String getCategory() {
    return category;
  }

  public ErrorCategory getCategory2() {
    return category2;
  }

  public int getRetryCount() {
    return retryCount;
  }

  public void setRetryable(final boolean retryable) {
    this.retryable = retryable;
  }

  public boolean isRetryable() {
    return retryable;
  }

  public void setTitle(final String title) {
    this.title = title;
  }

  public void setDescription(final String description) {
    this.description = description;
  }

  public void setErrorCode(final ErrorCode errorCode) {
    this.errorCode = errorCode;
  }

  public void setDetail(final String detail) {
    this.detail = detail;
  }

  public void setDetails(final ResponseBody details) {
    this.details = details;
  }

  public void setStatusCode(final int statusCode) {
    this.statusCode = statusCode;
  }

  public void setCategory(final String category) {
    this.category = category;
  }

  public void setCategory2(final ErrorCategory category2) {
    this.category2 = category2;
  }

  public void setRetryCount(final int retryCount) {
    this.retryCount = retryCount;
  }

}

//@formatter:on
