package esign;

/**
 * Request body of ESignInterceptApiService.eAcceptanceDetailsMobile. No screen sends or reads it yet, so it carries no fields.
 */
public class EAcceptanceDetailsRequest {
}
