package esign;

/**
 * Request body of ESignInterceptApiService.updateESignatureInformation. No screen sends or reads it yet, so it carries no fields.
 */
public class ESignatureInformationRequest {
}
